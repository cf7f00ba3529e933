// Stand-in for the UI library's action listener (obfuscated name b.b_2).
package com.codename1.h.b;

public interface b_2 {
    void a(a_2 event);
}

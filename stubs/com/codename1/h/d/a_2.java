// Stand-in for the UI library's border layout (obfuscated name d.a_2): nothing is drawn, so it holds nothing.
package com.codename1.h.d;

public class a_2 {
}

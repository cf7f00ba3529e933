// Stand-in for the UI library's multi-line list (obfuscated name e.h).
package com.codename1.h.e;

import com.codename1.h.s;

public class h extends s {
    public int E() {
        return selected();
    }
}

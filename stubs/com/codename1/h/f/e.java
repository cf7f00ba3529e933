// Stand-in for the UI library's theme (obfuscated name f.e): keeps the properties set on it.
package com.codename1.h.f;

import java.util.Hashtable;

public class e {
    private static final e THEME = new e();
    private Hashtable properties = new Hashtable();

    public static e a() {
        return THEME;
    }

    public void a(Hashtable properties) {
        this.properties = properties;
    }
}

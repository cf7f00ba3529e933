// Stand-in for the UI library's label (obfuscated name r): text, icon and style name.
package com.codename1.h;

public class r extends g_2 {
    private p icon;
    private String styleName;

    public r() {
    }

    public r(String text) {
        setText(text);
    }

    public void d(p icon) {
        this.icon = icon;
    }

    public p icon() {
        return icon;
    }

    public void a_(String styleName) {
        this.styleName = styleName;
    }
}

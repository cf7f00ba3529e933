// Stand-in for the UI library's form (obfuscated name n): its text is its title.
package com.codename1.h;

public class n extends h_2 {
    public void b(String title) {
        setText(title);
    }

    /** Shows the form: it becomes the display's current form. */
    public void bF() {
        k.c().show(this);
    }

    /** Scrolls the component into view: nothing is drawn, so nothing moves. */
    public void r(g_2 component) {
    }
}

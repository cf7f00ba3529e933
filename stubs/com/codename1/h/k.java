// Stand-in for the UI library's display (obfuscated name k): the form showing now and the one before it.
package com.codename1.h;

public class k {
    private static final k DISPLAY = new k();
    private n currentForm;
    private n previousForm;

    public static k c() {
        return DISPLAY;
    }

    public n x() {
        return currentForm;
    }

    public n previous() {
        return previousForm;
    }

    void show(n form) {
        if (form != currentForm) {
            previousForm = currentForm;
            currentForm = form;
        }
    }
}

// Stand-in for the UI library's text area (obfuscated name ac).
package com.codename1.h;

public class ac extends g_2 {
    private boolean flagC;
    private boolean flagD;

    public ac() {
    }

    public ac(String text) {
        setText(text);
    }

    public String s() {
        return text();
    }

    public void b(String text) {
        setText(text);
    }

    public void c(boolean value) {
        flagC = value;
    }

    public void d(boolean value) {
        flagD = value;
    }
}

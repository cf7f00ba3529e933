// Stand-in for the UI library's image (obfuscated name p): a named, blank placeholder.
package com.codename1.h;

public class p {
    private final String imageName;

    public p(String name) {
        imageName = name;
    }

    public String name() {
        return imageName;
    }
}

// Stand-in for the UI library's command (obfuscated name f_2): the app only passes null.
package com.codename1.h;

public class f_2 {
}

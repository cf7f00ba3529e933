// Stand-in for the UI library's button (obfuscated name a_2).
package com.codename1.h;

public class a_2 extends r {
}

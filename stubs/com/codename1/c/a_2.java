// Stand-in for the UI library's progress indicator (obfuscated name c.a_2): registered only.
package com.codename1.c;

import com.codename1.h.g_2;

public class a_2 extends g_2 {
}

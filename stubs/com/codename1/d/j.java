// Stand-in for the UI library's JSON parser (obfuscated name d.j), handed on to Gson.
package com.codename1.d;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;

public class j {
    public Hashtable a(Reader input) throws IOException {
        return new Gson().fromJson(input, Hashtable.class);
    }
}

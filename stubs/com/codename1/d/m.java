// Stand-in for the UI library's network manager (obfuscated name d.m): runs each request at once
// and tells its error listeners when one fails.
package com.codename1.d;

import com.codename1.h.b.a_2;
import com.codename1.h.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class m {
    private static final m NETWORK = new m();
    private final List<b_2> errorListeners = new ArrayList<>();

    public static m f() {
        return NETWORK;
    }

    /** Runs the request; a failure (no connection, timeout, HTTP error, exception in its body hook) goes to the error listeners. */
    public void b(d request) {
        try {
            // Runs at once on the calling thread; Codename One queues it for its network thread.
            request.perform();
        } catch (Exception failure) {
            new a_2().sendTo(errorListeners);
        }
    }

    public void a(b_2 listener) {
        errorListeners.add(listener);
    }

    /** Called by the app after each reply: requests run one at a time, so there is nothing to release. */
    public void e() {
    }
}

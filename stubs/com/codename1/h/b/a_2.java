// Stand-in for the UI library's action event (obfuscated name b.a_2).
package com.codename1.h.b;

import java.util.List;

public class a_2 {
    private boolean consumed;

    /** Consumes the event: the listeners after the current one are not told. */
    public void g() {
        consumed = true;
    }

    /** Tells the listeners in order, stopping once one consumes the event. */
    public void sendTo(List<b_2> listeners) {
        for (b_2 listener : listeners) {
            if (consumed) {
                return;
            }
            listener.a(this);
        }
    }
}

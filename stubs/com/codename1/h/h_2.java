// Stand-in for the UI library's container (obfuscated name h_2): holds its components, draws nothing.
package com.codename1.h;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 extends g_2 {
    private final List<g_2> children = new ArrayList<>();
    private final Map<g_2, Object> places = new HashMap<>();
    private com.codename1.h.d.a_2 layout;

    public void a(com.codename1.h.d.a_2 layout) {
        this.layout = layout;
    }

    /** Adds at a border layout's place ("Center", "West", "East", "North"). */
    public void a(Object place, g_2 component) {
        m(component);
        places.put(component, place);
    }

    public void m(g_2 component) {
        children.add(component);
        component.setParent(this);
    }

    public Object place(g_2 component) {
        return places.get(component);
    }

    public List<g_2> components() {
        return children;
    }

    /** Re-layout: nothing is drawn, so there is nothing to lay out again. */
    public void ay() {
    }

    /** The lead component: the view gives no container one. */
    public g_2 r() {
        return null;
    }

    /** The first component of that name below this container, depth first, or null. */
    public g_2 find(String name) {
        for (g_2 child : children) {
            g_2 found = name.equals(child.aZ()) ? child : child instanceof h_2 ? ((h_2) child).find(name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

// Stand-in for the UI library's component (obfuscated name g_2): plain state, draws nothing.
package com.codename1.h;

import com.codename1.h.b.a_2;
import com.codename1.h.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    private final List<b_2> actionListeners = new ArrayList<>();
    private String componentName;
    private String componentText;
    private h_2 parentContainer;
    private boolean flag;

    public String aZ() {
        return componentName;
    }

    public void setName(String name) {
        componentName = name;
    }

    public String text() {
        return componentText;
    }

    public void setText(String text) {
        componentText = text;
    }

    public h_2 aa() {
        return parentContainer;
    }

    void setParent(h_2 parent) {
        parentContainer = parent;
    }

    public void e(boolean value) {
        flag = value;
    }

    public void addActionListener(b_2 listener) {
        actionListeners.add(listener);
    }

    /** What a finger on the component does: tells its action listeners. */
    public void tap() {
        new a_2().sendTo(actionListeners);
    }
}

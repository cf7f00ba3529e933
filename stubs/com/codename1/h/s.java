// Stand-in for the UI library's list (obfuscated name s): its items and the selected index.
package com.codename1.h;

import java.util.ArrayList;
import java.util.List;

public class s extends g_2 {
    private final List<String> listItems = new ArrayList<>();
    private int selectedIndex = -1;

    public List<String> items() {
        return listItems;
    }

    public void select(int index) {
        selectedIndex = index;
    }

    public int selected() {
        return selectedIndex;
    }
}

// Stand-in for the phone that hosts the app: starts it, prints the showing form as text and turns
// each line of standard input into a touch: NAME=TEXT types, NAME taps, NAME N selects item N of a
// list and taps it, back shows the form that showed before.
package host;

import app.chat.ChatApp;
import com.codename1.h.g_2;
import com.codename1.h.h_2;
import com.codename1.h.k;
import com.codename1.h.n;
import com.codename1.h.r;
import com.codename1.h.s;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public final class Host {
    /** The order a reader meets a border layout's places in. */
    private static final List<Object> READING_ORDER = List.of("North", "West", "Center", "East");

    public static void main(String[] args) throws IOException {
        new ChatApp().start();
        System.out.print(render(k.c().x()));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                handle(line);
            } catch (RuntimeException failure) {
                System.out.println("Could not do '" + line + "': " + failure);
            }
            System.out.print(render(k.c().x()));
        }
    }

    /** Does what one input line asks on the form showing now. */
    public static void handle(String line) {
        if (line.equals("back")) {
            k.c().previous().bF();
            return;
        }
        int equals = line.indexOf('=');
        String[] words = line.split(" ");
        String name = equals >= 0 ? line.substring(0, equals) : words[0];
        g_2 component = k.c().x().find(name);
        if (component == null) {
            throw new IllegalArgumentException("no component " + name);
        }
        if (equals >= 0) {
            component.setText(line.substring(equals + 1));
            return;
        }
        if (words.length > 1) {
            ((s) component).select(Integer.parseInt(words[1]));
        }
        component.tap();
    }

    /** The form as text: its title, then a line for each label, text area, list item or row of a container. */
    public static String render(n form) {
        StringBuilder screen = new StringBuilder("== " + form.text() + " ==\n");
        form.components().forEach(component -> append(component, screen));
        return screen.toString();
    }

    private static void append(g_2 component, StringBuilder screen) {
        String line = text(component);
        if (component instanceof s) {
            List<String> items = ((s) component).items();
            for (int i = 0; i < items.size(); i++) {
                screen.append(i).append(". ").append(items.get(i)).append('\n');
            }
        } else if (component instanceof h_2) {
            h_2 container = (h_2) component;
            List<g_2> row = new ArrayList<>(container.components());
            if (row.stream().anyMatch(h_2.class::isInstance)) {
                row.forEach(child -> append(child, screen));
                return;
            }
            row.sort(Comparator.comparingInt(child -> READING_ORDER.indexOf(container.place(child))));
            line = row.stream().map(Host::text).filter(text -> !text.isEmpty()).collect(Collectors.joining(" "));
        }
        if (!line.isEmpty()) {
            screen.append(line).append('\n');
        }
    }

    private static String text(g_2 component) {
        String text = component.text() == null ? "" : component.text();
        if (component instanceof r && ((r) component).icon() != null) {
            text = ("[" + ((r) component).icon().name() + "] " + text).trim();
        }
        return text;
    }
}

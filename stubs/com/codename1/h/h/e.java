// Stand-in for the UI library's UI builder (obfuscated name h.e): builds forms and containers from
// the view file with the classes registered for its element names, and calls the hooks that a
// state machine overrides.
package com.codename1.h.h;

import com.codename1.h.b.a_2;
import com.codename1.h.f_2;
import com.codename1.h.g_2;
import com.codename1.h.h_2;
import com.codename1.h.n;
import com.codename1.h.s;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class e {
    private static final Map<String, Class> componentTypes = new HashMap<>();
    private String resourcePath;
    private d resources;

    /** Maps a view element name to the class built for it. */
    public static void a(String type, Class componentClass) {
        componentTypes.put(type, componentClass);
    }

    public void c(String path) {
        resourcePath = path;
    }

    public void a(d resources) {
        this.resources = resources;
    }

    public d c() {
        return resources;
    }

    /** Builds that form from the view and shows it, then the form its view names as next. */
    public n a(String name, f_2 command) {
        h_2 root = buildRoot(name);
        if (!(root instanceof n)) {
            c(root);
            return null;
        }
        n form = (n) root;
        e(form);
        form.bF();
        f(form);
        String next = resources.view(name).getAttribute("next");
        if (!next.isEmpty()) {
            a(next, command);
        }
        return form;
    }

    /** Loads the resource file at path and builds that root without showing it. */
    public h_2 b(String path, String name) {
        c(path);
        try {
            resources = resourcePath.endsWith(".res") ? d.d(resourcePath) : d.c(resourcePath);
        } catch (IOException failure) {
            throw new UncheckedIOException(failure);
        }
        return buildRoot(name);
    }

    /** Finds a component by name in the whole tree of that component's root. */
    public g_2 a(String name, g_2 anyComponent) {
        h_2 root = c(anyComponent);
        return root == null ? null : root.find(name);
    }

    /** The component's root: the form or container with no parent above it. */
    public h_2 c(g_2 component) {
        h_2 root = component instanceof h_2 ? (h_2) component : component.aa();
        while (root != null && root.aa() != null) {
            root = root.aa();
        }
        return root;
    }

    private h_2 buildRoot(String name) {
        f(name);
        h_2 root = (h_2) build(resources.view(name));
        if (root instanceof n) {
            d((n) root);
        } else {
            b(root);
        }
        return root;
    }

    private g_2 build(Element element) {
        g_2 component;
        try {
            component = (g_2) componentTypes.get(element.getTagName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException failure) {
            throw new IllegalStateException("Cannot build " + element.getTagName(), failure);
        }
        component.setName(element.getAttribute("name"));
        component.setText(element.getAttribute(component instanceof n ? "title" : "text"));
        boolean listFilled = component instanceof s && a((s) component);
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (component instanceof s && !listFilled && node.getNodeName().equals("item")) {
                ((s) component).items().add(node.getTextContent().trim());
            } else if (component instanceof h_2 && node instanceof Element) {
                ((h_2) component).m(build((Element) node));
            }
        }
        component.addActionListener(event -> a(component, event));
        return component;
    }

    /** A root is about to be built. */
    protected void f(String name) {
    }

    /** A form was built. */
    protected void d(n form) {
    }

    /** A root that is no form was built. */
    protected void b(h_2 container) {
    }

    /** A list was built: true when the hook filled it, false to take its items from the view. */
    protected boolean a(s list) {
        return false;
    }

    /** A form is about to show. */
    protected void e(n form) {
    }

    /** A form has shown. */
    protected void f(n form) {
    }

    /** A root that is no form was shown. */
    protected void c(h_2 container) {
    }

    /** A component that this builder built was tapped. */
    protected void a(g_2 component, a_2 event) {
    }
}

// Stand-in for the UI library's resource file (obfuscated name h.d): reads the XML view file
// (src/main/resources/theme.res): its themes, its images (blank placeholders) and its views.
package com.codename1.h.h;

import com.codename1.h.p;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class d {
    private final Map<String, Hashtable<String, String>> themes = new LinkedHashMap<>();
    private final Map<String, p> images = new HashMap<>();
    private final Map<String, Element> views = new HashMap<>();

    private d(String path) throws IOException {
        try (InputStream input = d.class.getResourceAsStream(path)) {
            if (input == null) {
                throw new IOException("No resource " + path);
            }
            // Reads the file as XML, with one child element for each theme, image or view, whereas
            // the library's resource file is a binary format.
            Element resource = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).getDocumentElement();
            for (Node node = resource.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    Element element = (Element) node;
                    String name = element.getAttribute("name");
                    if (element.getTagName().equals("theme")) {
                        Hashtable<String, String> properties = new Hashtable<>();
                        NamedNodeMap attributes = element.getAttributes();
                        for (int i = 0; i < attributes.getLength(); i++) {
                            properties.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
                        }
                        properties.remove("name");
                        themes.put(name, properties);
                    } else if (element.getTagName().equals("image")) {
                        // An image here is a blank placeholder that carries only its name, whereas
                        // the library decodes the image data stored in the file.
                        images.put(name, new p(name));
                    } else {
                        views.put(name, element);
                    }
                }
            }
        } catch (ParserConfigurationException | SAXException failure) {
            throw new IOException("Cannot read " + path, failure);
        }
    }

    /** Opens exactly that classpath resource. */
    public static d d(String path) throws IOException {
        return new d(path);
    }

    /** Opens name + ".res". */
    public static d c(String name) throws IOException {
        return new d(name + ".res");
    }

    public String[] c() {
        return themes.keySet().toArray(new String[0]);
    }

    public Hashtable g(String theme) {
        return themes.get(theme);
    }

    public p e(String image) {
        return images.get(image);
    }

    /** The view element of that form or container, or null. */
    public Element view(String name) {
        return views.get(name);
    }
}

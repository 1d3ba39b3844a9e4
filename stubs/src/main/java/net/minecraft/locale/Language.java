// Stand-in for Minecraft's Language (not the real game).
package net.minecraft.locale;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            instance.loadFromClasspath();
        }
        return instance;
    }

    private void loadFromClasspath() {
        try {
            // Only these two namespaces in en_us are read, unlike Minecraft, which loads every
            // loaded namespace and the chosen language.
            for (String namespace : new String[]{"minecraft", "galactic_create"}) {
                Enumeration<URL> urls = Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                while (urls.hasMoreElements()) {
                    try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                        json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public boolean has(String key) { return entries.containsKey(key); }

    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}

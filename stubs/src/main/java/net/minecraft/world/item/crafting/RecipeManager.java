// Stand-in for Minecraft's RecipeManager (not the real game).
package net.minecraft.world.item.crafting;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;

import com.google.gson.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

import org.slf4j.*;

public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);
    private static final Pattern FILE = Pattern.compile("data/([^/]+)/recipe/(.+)\\.json");
    private final Map<ResourceLocation, RecipeHolder<?>> byId = new TreeMap<>();

    /** Loads the recipes of every class-path root, in id order; a file that fails to decode is skipped and logged. */
    public RecipeManager() {
        try {
            for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                if ("jar".equals(url.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            try (InputStream in = jar.getInputStream(entry)) { load(entry.getName(), in); }
                        }
                    }
                } else {
                    Path data = Path.of(url.toURI());
                    try (Stream<Path> walk = Files.walk(data)) {
                        for (Path file : walk.filter(Files::isRegularFile).toList()) {
                            String name = "data/" + data.relativize(file).toString().replace('\\', '/');
                            try (InputStream in = Files.newInputStream(file)) { load(name, in); }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the recipes on the class path", e);
        }
    }

    private void load(String name, InputStream in) {
        Matcher m = FILE.matcher(name);
        if (!m.matches()) return;
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2));
        try {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
            if (serializer == null) throw new IllegalArgumentException("Unknown recipe serializer " + type);
            byId.put(id, new RecipeHolder<>(id, serializer.codec().decode(json).getOrThrow()));
        } catch (RuntimeException e) {
            LOGGER.error("Parsing error loading recipe {}: {}", id, e.toString());
        }
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byId.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }
}

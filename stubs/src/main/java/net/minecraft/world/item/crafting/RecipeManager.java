// Stand-in for Minecraft's RecipeManager (not the real game).
package net.minecraft.world.item.crafting;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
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

    /** Loads the recipes of every class-path folder, in id order; a file that fails to decode is skipped and logged. */
    public RecipeManager() {
        try {
            for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
                // Only plain folders are read, so recipes inside jar files never load here, while
                // the game also loads recipes packed in jars.
                if (!"file".equals(url.getProtocol())) continue;
                Path root = Path.of(url.toURI()).getParent();
                try (Stream<Path> walk = Files.walk(root.resolve("data"))) {
                    for (Path file : walk.filter(Files::isRegularFile).toList()) {
                        Matcher m = FILE.matcher(root.relativize(file).toString().replace('\\', '/'));
                        if (m.matches()) load(ResourceLocation.fromNamespaceAndPath(m.group(1), m.group(2)), file);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the recipes on the class path", e);
        }
    }

    private void load(ResourceLocation id, Path file) throws IOException {
        try {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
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

// Stand-in for NeoForge's ModelBuilder (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.*;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ResourceLocation parent;
    private final Map<String, String> textures = new LinkedHashMap<>();

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    public T parent(ModelFile parent) {
        this.parent = parent.getLocation();
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return (T) this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return json;
    }
}

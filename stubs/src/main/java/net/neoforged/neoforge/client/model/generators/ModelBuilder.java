// Stand-in for NeoForge's ModelBuilder (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import net.minecraft.resources.*;

@SuppressWarnings("unchecked")
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private final JsonObject json = new JsonObject(), textures = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    public T parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return (T) this;
    }

    /**
     * The texture is stored as given, without NeoForge's existence check or # reference handling.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        json.add("textures", textures);
        return (T) this;
    }

    public JsonObject toJson() { return json; }
}

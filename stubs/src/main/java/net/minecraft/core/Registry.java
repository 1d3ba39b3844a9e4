// Stand-in for Minecraft's Registry (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    /** Every registry the host knows, in the order they were first asked for. */
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new java.util.IdentityHashMap<>();

    private Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> getOrCreate(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public static synchronized java.util.List<Registry<?>> all() {
        return java.util.List.copyOf(ALL.values());
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Registrations are accepted at any time, and so is a value already registered; the game's
     * registries reject both.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    /**
     * Unknown ids give null, even in registries that the game gives a default, such as air for
     * items.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public T get(ResourceKey<T> key) { return byId.get(key.location()); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Set<Map.Entry<ResourceLocation, T>> entrySet() { return byId.entrySet(); }
    @Override public java.util.Iterator<T> iterator() { return byId.values().iterator(); }
}

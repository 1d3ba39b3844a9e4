// Stand-in for NeoForge's DeferredHolder (not the real loader).
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Each call looks the value up in the registry again, unlike NeoForge, which binds and
        // caches the holder.
        R value = Registry.getOrCreate(ResourceKey.<R>createRegistryKey(key.registry())).get(key.location());
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return (T) value;
    }

    @Override public R value() { return get(); }
    @Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
    public ResourceLocation getId() { return key.location(); }
    public ResourceKey<R> getKey() { return key; }

    @Override public String toString() { return "DeferredHolder{" + key + "}"; }
}

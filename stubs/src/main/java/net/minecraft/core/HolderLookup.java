// Stand-in for Minecraft's HolderLookup (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public interface HolderLookup<T> extends HolderGetter<T> {
    /** The registries a save, a load or a data run can look things up in. */
    interface Provider {
        <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

        /** The host's game registries: every built-in registry, looked up by key. */
        Provider BUILT_IN = new Provider() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Registry<T> registry = Registry.getOrCreate((ResourceKey<Registry<T>>) registryKey);
                return Optional.of(key -> Optional.ofNullable(registry.get(key))
                        .map(v -> new Holder.Reference<>(key, v)));
            }
        };
    }
}

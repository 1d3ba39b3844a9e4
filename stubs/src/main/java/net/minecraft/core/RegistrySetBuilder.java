// Stand-in for Minecraft's RegistrySetBuilder (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.put(key, bootstrap);
        return this;
    }

    // Runs the bootstraps in order; a lookup finds what was registered so far, and minecraft keys as references.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build(HolderLookup.Provider registries) {
        Map<ResourceKey<?>, Map<ResourceKey, Holder.Reference>> built = new HashMap<>();
        HolderLookup.Provider result = new HolderLookup.Provider() {
            @Override
            public <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Map<ResourceKey, Holder.Reference> own = built.get(registryKey);
                HolderLookup lookup = key -> Optional.ofNullable(own.get(key)).or(() -> Optional.ofNullable(
                        key.location().getNamespace().equals("minecraft") ? new Holder.Reference<>(key, null) : null));
                return own == null ? registries.lookup(registryKey) : Optional.of(lookup);
            }
        };
        entries.keySet().forEach(k -> built.put(k, new HashMap<>()));
        entries.forEach((k, bootstrap) -> bootstrap.run(new BootstrapContext() {
            @Override
            public Holder.Reference register(ResourceKey key, Object value) {
                // A repeated key silently keeps its first value here; the game reports a duplicate
                // registration.
                return built.get(k).computeIfAbsent(key, x -> new Holder.Reference<>(key, value));
            }

            @Override
            public HolderGetter lookup(ResourceKey registryKey) { return (HolderGetter) result.lookup(registryKey).orElseThrow(); }
        }));
        return result;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}

// Stand-in for Minecraft's RegistrySetBuilder (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Runs each bootstrap in turn. A lookup into one of the builder's registries finds what was registered so far
     * and the game's own (minecraft) entries; other registries are looked up in the given ones.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build(HolderLookup.Provider registries) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> built = new LinkedHashMap<>();
        entries.forEach(e -> built.put(e.key, new LinkedHashMap<>()));
        HolderLookup.Provider result = new HolderLookup.Provider() {
            @Override
            public <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                Map<ResourceKey<?>, Holder.Reference<?>> own = built.get(registryKey);
                if (own == null) return registries.lookup(registryKey);
                return Optional.of(key -> {
                    Holder.Reference<T> found = (Holder.Reference<T>) own.get(key);
                    if (found != null) return Optional.of(found);
                    if (!key.location().getNamespace().equals("minecraft")) return Optional.empty();
                    // The game's data-pack entries: bound when the host holds them, else a reference by key.
                    return registries.lookup((ResourceKey) registryKey).flatMap(l -> ((HolderLookup<T>) l).get(key))
                            .or(() -> Optional.of(new Holder.Reference<>(key, null)));
                });
            }
        };
        for (Entry<?> e : entries) {
            Map<ResourceKey<?>, Holder.Reference<?>> own = built.get(e.key);
            e.bootstrap.run(new BootstrapContext() {
                @Override
                public Holder.Reference register(ResourceKey key, Object value) {
                    if (own.containsKey(key)) throw new IllegalStateException("Duplicate registration for " + key);
                    Holder.Reference<?> ref = new Holder.Reference<>(key, value);
                    own.put(key, ref);
                    return ref;
                }

                @Override
                public HolderGetter lookup(ResourceKey registryKey) {
                    return (HolderGetter) result.lookup(registryKey).orElseThrow();
                }
            });
        }
        return result;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {}
}

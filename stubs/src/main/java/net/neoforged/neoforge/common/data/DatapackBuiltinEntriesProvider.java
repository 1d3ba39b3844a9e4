// Stand-in for NeoForge's DatapackBuiltinEntriesProvider (not the real loader).
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.data.*;

/**
 * Writes no files, unlike NeoForge's provider, which saves each built registry entry as JSON; here
 * output and modIds are ignored and run only completes the built lookup.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final CompletableFuture<HolderLookup.Provider> built = new CompletableFuture<>();

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.registries = registries;
        this.builder = builder;
    }

    public CompletableFuture<HolderLookup.Provider> getRegistryProvider() { return built; }

    @Override
    public CompletableFuture<?> run(CachedOutput output) { return registries.thenApply(builder::build).thenAccept(built::complete); }

    @Override
    public String getName() { return "Registries"; }
}

// Stand-in for NeoForge's ModelProvider (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final String folder;
    private final Function<ResourceLocation, T> factory;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) { return generatedModels.computeIfAbsent(modLoc(folder + "/" + path), factory); }

    /**
     * The parent is not checked for existence, unlike NeoForge, which asks the file helper.
     */
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(new ModelFile(parent) {}); }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerModels();
        return writeModels(cache);
    }

    /**
     * Files are written one by one and a completed future returned, unlike NeoForge's combined
     * save futures.
     */
    CompletableFuture<?> writeModels(CachedOutput cache) {
        generatedModels.forEach((loc, model) -> DataProvider.saveStable(cache, model.toJson(),
                output.getOutputFolder().resolve("assets/" + loc.getNamespace() + "/models/" + loc.getPath() + ".json")));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() { return "Models (" + folder + "): " + modid; }
}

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
    final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
        if (!loc.getPath().contains("/")) loc = ResourceLocation.fromNamespaceAndPath(loc.getNamespace(), folder + "/" + loc.getPath());
        return generatedModels.computeIfAbsent(loc, factory);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile(parent) {});
    }

    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        return writeModels(cache);
    }

    CompletableFuture<?> writeModels(CachedOutput cache) {
        List<CompletableFuture<?>> writes = new ArrayList<>();
        generatedModels.forEach((loc, model) -> writes.add(DataProvider.saveStable(cache, model.toJson(),
                output.getOutputFolder().resolve("assets/" + loc.getNamespace() + "/models/" + loc.getPath() + ".json"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Models (" + folder + "): " + modid; }
}

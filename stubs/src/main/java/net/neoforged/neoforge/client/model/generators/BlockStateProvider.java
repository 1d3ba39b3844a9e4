// Stand-in for NeoForge's BlockStateProvider (not the real loader).
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.*;

import com.google.gson.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<ResourceLocation, ResourceLocation> states = new LinkedHashMap<>();
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, exFileHelper) {
            @Override protected void registerModels() {}
        };
        this.itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override protected void registerModels() {}
        };
    }

    protected abstract void registerStatesAndModels();

    private ResourceLocation key(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) throw new IllegalArgumentException("Unregistered block " + block);
        return id;
    }

    public ModelFile cubeAll(Block block) {
        ResourceLocation id = key(block);
        return blockModels.withExistingParent(id.getPath(), blockModels.mcLoc("block/cube_all"))
                .texture("all", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath()));
    }

    public void simpleBlock(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        itemModels.getBuilder(key(block).getPath()).parent(model);
    }

    private void simpleBlock(Block block, ModelFile model) {
        if (states.put(key(block), model.getLocation()) != null) throw new IllegalStateException("Duplicate blockstate for " + key(block));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        states.clear();
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        states.forEach((block, model) -> {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.toString());
            JsonObject variants = new JsonObject();
            variants.add("", variant);
            JsonObject json = new JsonObject();
            json.add("variants", variants);
            writes.add(DataProvider.saveStable(cache, json, output.getOutputFolder()
                    .resolve("assets/" + block.getNamespace() + "/blockstates/" + block.getPath() + ".json")));
        });
        writes.add(blockModels.writeModels(cache));
        writes.add(itemModels.writeModels(cache));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}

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

/**
 * Supports only single-model blocks, unlike NeoForge's variant and multipart builders; run()
 * writes blockstates, then block and item models.
 */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<ResourceLocation, ModelFile> states = new LinkedHashMap<>();
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        // The file helper is passed on but never consulted, so missing parents or textures go
        // unreported, unlike NeoForge.
        blockModels = new ModelProvider<>(output, modid, "block", BlockModelBuilder::new, exFileHelper) {
            @Override protected void registerModels() {}
        };
        itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            @Override protected void registerModels() {}
        };
    }

    protected abstract void registerStatesAndModels();

    public ModelFile cubeAll(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return blockModels.withExistingParent(id.getPath(), ResourceLocation.withDefaultNamespace("block/cube_all"))
                .texture("all", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath()));
    }

    public void simpleBlock(Block block) { states.put(BuiltInRegistries.BLOCK.getKey(block), cubeAll(block)); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        states.put(BuiltInRegistries.BLOCK.getKey(block), model);
        itemModels.getBuilder(BuiltInRegistries.BLOCK.getKey(block).getPath()).parent(model);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        states.forEach((block, model) -> {
            JsonObject variant = new JsonObject(), variants = new JsonObject(), json = new JsonObject();
            variant.addProperty("model", model.getLocation().toString());
            variants.add("", variant);
            json.add("variants", variants);
            DataProvider.saveStable(cache, json, output.getOutputFolder()
                    .resolve("assets/" + block.getNamespace() + "/blockstates/" + block.getPath() + ".json"));
        });
        blockModels.writeModels(cache);
        return itemModels.writeModels(cache);
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}

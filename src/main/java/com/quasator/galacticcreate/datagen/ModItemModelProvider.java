/*
 * Writes item model JSON in three styles. Materials, food, functional items and armor get flat
 * generated sprites. The four spawn eggs use the vanilla spawn-egg template. The nine blocks that
 * ModBlockStateProvider registers without an item model get plain links to their block models.
 * Each model file is named after its registry id path, so that path, the texture name and the
 * block model name must agree.
 */
package com.quasator.galacticcreate.datagen;

import com.quasator.galacticcreate.registry.ModBlocks;
import com.quasator.galacticcreate.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "galactic_create", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Materials
        simpleItem(ModItems.ALIEN_ALLOY_INGOT);
        simpleItem(ModItems.VOID_CRYSTAL);
        simpleItem(ModItems.VOID_STEEL_INGOT);
        simpleItem(ModItems.MOON_DUST_ITEM);
        simpleItem(ModItems.ALIEN_ALLOY_SCRAP);
        simpleItem(ModItems.KEPLER_CRYSTAL_SHARD);

        // Functional and food
        simpleItem(ModItems.STAR_CHART);
        simpleItem(ModItems.THRUST_MODULE);
        simpleItem(ModItems.ROBOT_CORE);
        simpleItem(ModItems.ALIEN_PROTEIN);
        simpleItem(ModItems.ALIEN_FRUIT);

        // Armor
        simpleItem(ModItems.SPACE_HELMET);
        simpleItem(ModItems.SPACE_CHESTPLATE);
        simpleItem(ModItems.SPACE_LEGGINGS);
        simpleItem(ModItems.SPACE_BOOTS);
        simpleItem(ModItems.OXYGEN_TANK);

        // Spawn eggs (vanilla parent)
        withExistingParent(ModItems.ALIEN_GRUB_SPAWN_EGG.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/template_spawn_egg"));
        withExistingParent(ModItems.ALIEN_CRAWLER_SPAWN_EGG.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/template_spawn_egg"));
        withExistingParent(ModItems.ALIEN_WANDERER_SPAWN_EGG.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/template_spawn_egg"));
        withExistingParent(ModItems.ROBOT_SPAWN_EGG.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/template_spawn_egg"));

        // Block items — point to the parent block model
        withExistingParent(ModBlocks.VIEWPORT_GLASS.getId().getPath(), modLoc("block/viewport_glass"));
        withExistingParent(ModBlocks.NEBULA_LAMP.getId().getPath(), modLoc("block/nebula_lamp"));
        withExistingParent(ModBlocks.STAR_FORGE.getId().getPath(), modLoc("block/star_forge"));
        withExistingParent(ModBlocks.SPACECRAFT_COMMAND_POD.getId().getPath(), modLoc("block/spacecraft_command_pod"));
        withExistingParent(ModBlocks.JUMP_GATE_FRAME.getId().getPath(), modLoc("block/jump_gate_frame"));
        withExistingParent(ModBlocks.ROBOT_ASSEMBLY_STATION.getId().getPath(), modLoc("block/robot_assembly_station"));
        withExistingParent(ModBlocks.GALACTIC_CENTRIFUGE.getId().getPath(), modLoc("block/galactic_centrifuge"));
        withExistingParent(ModBlocks.ATMOSPHERIC_COMPRESSOR.getId().getPath(), modLoc("block/atmospheric_compressor"));
        withExistingParent(ModBlocks.WARP_DRIVE_FLYWHEEL.getId().getPath(), modLoc("block/warp_drive_flywheel"));
    }

    /**
     * Builds an item/generated model whose single layer0 texture is galactic_create:item/<id
     * path>. For example, an id path of star_chart yields item/star_chart.json pointing at
     * textures/item/star_chart.png. The builder checks that texture through the
     * ExistingFileHelper, so a missing image stops generation.
     */
    private ItemModelBuilder simpleItem(DeferredItem<? extends Item> item) {
        return withExistingParent(item.getId().getPath(),
                ResourceLocation.withDefaultNamespace("item/generated"))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("galactic_create", "item/" + item.getId().getPath()));
    }
}

/*
 * Generates blockstate and block model JSON for the mod's blocks during data generation. Ten
 * blocks go through blockWithItem, which also writes their item models. The other nine get only a
 * blockstate and a cube model here. Their item models come from ModItemModelProvider, which points
 * at the block models written here.
 */
package com.quasator.galacticcreate.datagen;

import com.quasator.galacticcreate.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // Output files are written under this namespace, and it has to match the namespace used by
        // the other providers in this package.
        super(output, "galactic_create", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.HULL_PLATING);
        blockWithItem(ModBlocks.LAUNCH_PLATING);
        blockWithItem(ModBlocks.VOID_STEEL_BLOCK);
        blockWithItem(ModBlocks.MOON_DUST);
        blockWithItem(ModBlocks.MARS_ROCK);
        blockWithItem(ModBlocks.ALIEN_SOIL);
        blockWithItem(ModBlocks.MOON_ORE);
        blockWithItem(ModBlocks.MARS_COPPER_ORE);
        blockWithItem(ModBlocks.KEPLER_CRYSTAL_ORE);
        blockWithItem(ModBlocks.ASTEROID_VOID_CRYSTAL_ORE);
        // simpleBlock writes no item model, so each block from here down needs a matching entry in
        // ModItemModelProvider.
        simpleBlock(ModBlocks.VIEWPORT_GLASS.get());
        simpleBlock(ModBlocks.NEBULA_LAMP.get());
        simpleBlock(ModBlocks.STAR_FORGE.get());
        simpleBlock(ModBlocks.SPACECRAFT_COMMAND_POD.get());
        simpleBlock(ModBlocks.JUMP_GATE_FRAME.get());
        simpleBlock(ModBlocks.ROBOT_ASSEMBLY_STATION.get());
        simpleBlock(ModBlocks.GALACTIC_CENTRIFUGE.get());
        simpleBlock(ModBlocks.ATMOSPHERIC_COMPRESSOR.get());
        simpleBlock(ModBlocks.WARP_DRIVE_FLYWHEEL.get());
    }

    /**
     * Writes a cube_all model textured with block/<id path> on every face, a single-variant
     * blockstate, and an item model that uses the block model as its parent.
     */
    private void blockWithItem(DeferredBlock<?> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}

package com.quasator.galacticcreate.datagen;

import com.quasator.galacticcreate.registry.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Sets which tool mines each block effectively; a block left out of every mineable tag gets no
 * preferred tool.
 */
public class ModBlockTagsProvider extends BlockTagsProvider {
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "galactic_create", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        // Storage blocks, stone-like terrain, ores and every machine block go under the pickaxe.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add((Block) ModBlocks.HULL_PLATING.get())
                .add((Block) ModBlocks.LAUNCH_PLATING.get())
                .add((Block) ModBlocks.VOID_STEEL_BLOCK.get())
                .add((Block) ModBlocks.STAR_FORGE.get())
                .add((Block) ModBlocks.MARS_ROCK.get())
                .add((Block) ModBlocks.MOON_ORE.get())
                .add((Block) ModBlocks.MARS_COPPER_ORE.get())
                .add((Block) ModBlocks.KEPLER_CRYSTAL_ORE.get())
                .add((Block) ModBlocks.ASTEROID_VOID_CRYSTAL_ORE.get())
                .add((Block) ModBlocks.SPACECRAFT_COMMAND_POD.get())
                .add((Block) ModBlocks.JUMP_GATE_FRAME.get())
                .add((Block) ModBlocks.ROBOT_ASSEMBLY_STATION.get())
                .add((Block) ModBlocks.GALACTIC_CENTRIFUGE.get())
                .add((Block) ModBlocks.ATMOSPHERIC_COMPRESSOR.get())
                .add((Block) ModBlocks.WARP_DRIVE_FLYWHEEL.get());

        // Loose terrain blocks go under the shovel; keep each block in a single mineable tag so
        // only one tool counts as correct.
        tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .add((Block) ModBlocks.MOON_DUST.get())
                .add((Block) ModBlocks.ALIEN_SOIL.get());
    }
}

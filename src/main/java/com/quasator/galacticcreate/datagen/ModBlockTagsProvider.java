/*
 * Writes block tag JSON that marks the mod's blocks as mineable with a pickaxe or a shovel, which
 * in vanilla makes that tool break them at its full speed. Viewport glass and the nebula lamp are
 * in neither list, so no tool is marked as suited to them.
 */
package com.quasator.galacticcreate.datagen;

import com.quasator.galacticcreate.registry.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockTagsProvider extends BlockTagsProvider {
    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "galactic_create", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        // Plating, rock, ores and the machine blocks go in the pickaxe tag; a block left out of it
        // gets no pickaxe speed bonus.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.HULL_PLATING.get())
                .add(ModBlocks.LAUNCH_PLATING.get())
                .add(ModBlocks.VOID_STEEL_BLOCK.get())
                .add(ModBlocks.STAR_FORGE.get())
                .add(ModBlocks.MARS_ROCK.get())
                .add(ModBlocks.MOON_ORE.get())
                .add(ModBlocks.MARS_COPPER_ORE.get())
                .add(ModBlocks.KEPLER_CRYSTAL_ORE.get())
                .add(ModBlocks.ASTEROID_VOID_CRYSTAL_ORE.get())
                .add(ModBlocks.SPACECRAFT_COMMAND_POD.get())
                .add(ModBlocks.JUMP_GATE_FRAME.get())
                .add(ModBlocks.ROBOT_ASSEMBLY_STATION.get())
                .add(ModBlocks.GALACTIC_CENTRIFUGE.get())
                .add(ModBlocks.ATMOSPHERIC_COMPRESSOR.get())
                .add(ModBlocks.WARP_DRIVE_FLYWHEEL.get());

        // The loose ground blocks, dust and soil, use the shovel instead.
        tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .add(ModBlocks.MOON_DUST.get())
                .add(ModBlocks.ALIEN_SOIL.get());
    }
}

/*
 * Binds the STAR_FORGE block entity type to its position and state, adding no fields, ticking or
 * saved data of its own.
 */
package com.quasator.galacticcreate.blockentity;

import com.quasator.galacticcreate.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StarForgeBE extends BlockEntity {

    public StarForgeBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STAR_FORGE.get(), pos, state);
    }
}

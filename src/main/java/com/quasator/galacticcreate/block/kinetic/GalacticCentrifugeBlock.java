/*
 * Joins the centrifuge to a Create rotation network along the Y axis and points Create at the
 * registered type of the block entity that holds the machine's state.
 */
package com.quasator.galacticcreate.block.kinetic;

import com.quasator.galacticcreate.blockentity.kinetic.GalacticCentrifugeBE;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Kinetic block driven by a vertical shaft; IBE creates and ticks its GalacticCentrifugeBE.
 */
public class GalacticCentrifugeBlock extends KineticBlock implements IBE<GalacticCentrifugeBE> {

    public GalacticCentrifugeBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return Direction.Axis.Y; // Vertical shaft
    }

    @Override
    public Class<GalacticCentrifugeBE> getBlockEntityClass() {
        return GalacticCentrifugeBE.class;
    }

    @Override
    public BlockEntityType<? extends GalacticCentrifugeBE> getBlockEntityType() {
        // Resolved from the deferred holder on every call, so it only works once block entity
        // registration has run.
        return ModBlockEntities.GALACTIC_CENTRIFUGE.get();
    }
}

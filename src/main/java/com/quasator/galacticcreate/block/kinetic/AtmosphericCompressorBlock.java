/*
 * Create kinetic block for the atmospheric compressor that takes rotation on the vertical axis. It
 * pairs with AtmosphericCompressorBE through Create's IBE interface. getBlockEntityClass and
 * getBlockEntityType together tell IBE which block entity to create and which class to look up.
 * The type is fetched from the mod's block entity registry each time it is asked for.
 */
package com.quasator.galacticcreate.block.kinetic;

import com.quasator.galacticcreate.blockentity.kinetic.AtmosphericCompressorBE;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Kinetic block driven by a vertical shaft.
 */
public class AtmosphericCompressorBlock extends KineticBlock implements IBE<AtmosphericCompressorBE> {

    public AtmosphericCompressorBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return Direction.Axis.Y; // Vertical shaft
    }

    @Override
    public Class<AtmosphericCompressorBE> getBlockEntityClass() {
        return AtmosphericCompressorBE.class;
    }

    @Override
    public BlockEntityType<? extends AtmosphericCompressorBE> getBlockEntityType() {
        return ModBlockEntities.ATMOSPHERIC_COMPRESSOR.get();
    }
}

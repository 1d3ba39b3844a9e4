package com.quasator.galacticcreate.block.kinetic;

import com.simibubi.create.content.kinetics.base.KineticBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Kinetic block driven by a vertical shaft.
 */
public class AtmosphericCompressorBlock extends KineticBlock {

    public AtmosphericCompressorBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        // Returns Y for every state, so the block has no horizontal orientation, whatever the
        // placement.
        return Direction.Axis.Y; // Vertical shaft
    }
}

// Stand-in for Create's FlywheelBlock (not the real mod).
package com.simibubi.create.content.kinetics.flywheel;

import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class FlywheelBlock extends KineticBlock implements IBE<FlywheelBlockEntity> {
    /** Create's own flywheel type, which creates Create's FlywheelBlockEntity. */
    public static final BlockEntityType<FlywheelBlockEntity> CREATE_FLYWHEEL =
            new BlockEntityType<>((pos, state) -> new FlywheelBlockEntity(FlywheelBlock.CREATE_FLYWHEEL, pos, state));

    public FlywheelBlock(Properties properties) {
        super(properties);
    }

    /**
     * Always Y here; Create's flywheel takes the axis from its block state.
     */
    @Override
    public Direction.Axis getRotationAxis(BlockState state) { return Direction.Axis.Y; }

    @Override
    public Class<FlywheelBlockEntity> getBlockEntityClass() { return FlywheelBlockEntity.class; }

    @Override
    public BlockEntityType<? extends FlywheelBlockEntity> getBlockEntityType() { return CREATE_FLYWHEEL; }
}

// Stand-in for Create's KineticBlockEntity (not the real mod): its speed is what the kinetic network gives it, set by the host.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends BlockEntity {
    private float speed;

    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void tick() {
    }

    public float getSpeed() { return speed; }

    /** Host: the speed in RPM that the network around this block turns it at. */
    public void setSpeed(float speed) { this.speed = speed; }

    public float getGeneratedSpeed() { return 0; }
}

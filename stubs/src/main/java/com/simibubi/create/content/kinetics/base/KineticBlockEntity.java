// Stand-in for Create's KineticBlockEntity (not the real mod).
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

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

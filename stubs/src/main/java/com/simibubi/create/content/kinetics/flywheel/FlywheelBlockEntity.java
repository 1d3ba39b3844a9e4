// Stand-in for Create's FlywheelBlockEntity (not the real mod).
package com.simibubi.create.content.kinetics.flywheel;

import com.simibubi.create.content.kinetics.base.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Adds nothing here; Create's flywheel entity also tracks its visual spin angle.
 */
public class FlywheelBlockEntity extends KineticBlockEntity {
    public FlywheelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}

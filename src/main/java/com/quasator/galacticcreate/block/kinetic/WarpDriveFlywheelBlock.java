package com.quasator.galacticcreate.block.kinetic;

import com.simibubi.create.content.kinetics.flywheel.FlywheelBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Flywheel that enables spacecraft launch when spun above a configurable
 * RPM threshold.
 */
public class WarpDriveFlywheelBlock extends FlywheelBlock {

    /**
     * Only passes properties to FlywheelBlock. No behaviour is overridden here.
     */
    public WarpDriveFlywheelBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}

/*
 * Plain robot assembly station block; all its behaviour comes from the given properties.
 */
package com.quasator.galacticcreate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RobotAssemblyStationBlock extends Block {
    public RobotAssemblyStationBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}

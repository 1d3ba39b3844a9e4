/*
 * Plain soil block whose behaviour comes entirely from the properties passed to Block.
 */
package com.quasator.galacticcreate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Alien soil block.
 */
public class AlienSoilBlock extends Block {
    public AlienSoilBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}

/*
 * Plain viewport glass block; all its behaviour comes from the properties passed to Block.
 */
package com.quasator.galacticcreate.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ViewportGlassBlock extends Block {
    public ViewportGlassBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}

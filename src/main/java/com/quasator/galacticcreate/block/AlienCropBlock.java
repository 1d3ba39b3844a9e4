package com.quasator.galacticcreate.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Base class for alien crops, built on a generic {@link BushBlock}.
 */
public class AlienCropBlock extends BushBlock {
    /**
     * Builds the codec from the properties-only constructor. BushBlock requires codec() to return
     * it.
     */
    public static final MapCodec<AlienCropBlock> CODEC = simpleCodec(AlienCropBlock::new);

    public AlienCropBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected MapCodec<? extends BushBlock> codec() {
        return CODEC;
    }
}

// Stand-in for Minecraft's BushBlock (not the real game): only what this mod calls.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected abstract MapCodec<? extends BushBlock> codec();
}

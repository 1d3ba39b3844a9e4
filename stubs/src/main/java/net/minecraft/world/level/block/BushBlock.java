// Stand-in for Minecraft's BushBlock (not the real game).
package net.minecraft.world.level.block;

import com.mojang.serialization.*;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected abstract MapCodec<? extends BushBlock> codec();
}

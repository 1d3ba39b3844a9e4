// Stand-in for Create's IBE (not the real mod).
package com.simibubi.create.foundation.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

import com.simibubi.create.content.kinetics.base.*;

public interface IBE<T extends BlockEntity> extends EntityBlock {
    Class<T> getBlockEntityClass();

    BlockEntityType<? extends T> getBlockEntityType();

    @Override
    default BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return getBlockEntityType().create(pos, state);
    }

    /** Create's block entities tick through their own tick(). */
    @Override
    default <S extends BlockEntity> BlockEntityTicker<S> getTicker(Level level, BlockState state, BlockEntityType<S> type) {
        // A ticker is always returned here; Create's IBE returns null unless the block entity
        // class is a SmartBlockEntity.
        return (l, p, s, be) -> {
            if (be instanceof KineticBlockEntity kinetic) kinetic.tick();
        };
    }
}

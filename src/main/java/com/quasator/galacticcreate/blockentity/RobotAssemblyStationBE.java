/*
 * Binds the ROBOT_ASSEMBLY_STATION block entity type to its position and state, adding no fields,
 * ticking or saved data of its own.
 */
package com.quasator.galacticcreate.blockentity;

import com.quasator.galacticcreate.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RobotAssemblyStationBE extends BlockEntity {

    public RobotAssemblyStationBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ROBOT_ASSEMBLY_STATION.get(), pos, state);
    }
}

package com.quasator.galacticcreate.block.kinetic;

import com.quasator.galacticcreate.blockentity.kinetic.WarpDriveFlywheelBE;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModItems;
import com.simibubi.create.content.kinetics.flywheel.FlywheelBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Flywheel that enables spacecraft launch when spun above a configurable
 * RPM threshold.
 */
public class WarpDriveFlywheelBlock extends FlywheelBlock {

    /**
     * Only passes properties to FlywheelBlock. The block entity type and crystal use are overridden
     * below.
     */
    public WarpDriveFlywheelBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    // Create's IBE creates and ticks this type, so the block gets WarpDriveFlywheelBE, not Create's own.
    @Override
    public BlockEntityType<WarpDriveFlywheelBE> getBlockEntityType() {
        return ModBlockEntities.WARP_DRIVE_FLYWHEEL.get();
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state,
                                               Level level, BlockPos pos,
                                               Player player, InteractionHand hand, BlockHitResult hit) {
        // Void crystals fuel the warp drive: every crystal held goes in. Other items pass.
        if (stack.is(ModItems.VOID_CRYSTAL.get())) {
            if (!level.isClientSide() && level.getBlockEntity(pos) instanceof WarpDriveFlywheelBE be) {
                be.addCrystalFuel(stack.getCount());
                stack.shrink(stack.getCount());
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
}

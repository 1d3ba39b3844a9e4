/*
 * Anchors a jump gate by creating a JumpGateFrameBE and passing activation to it when a player
 * uses a star chart on the block. The chart's destination string flows from StarChartItem into the
 * block entity. The chat reply depends on whether a destination existed and on what activation
 * returned. Breaking the frame, or replacing it with another block, makes the block entity
 * deactivate.
 */
package com.quasator.galacticcreate.block;

import com.quasator.galacticcreate.blockentity.JumpGateFrameBE;
import com.quasator.galacticcreate.item.StarChartItem;
import com.quasator.galacticcreate.registry.ModItems;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JumpGateFrameBlock extends BaseEntityBlock {

    public static final MapCodec<JumpGateFrameBlock> CODEC = simpleCodec(JumpGateFrameBlock::new);

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * JumpGatePortalBlock also uses this value as its search radius, so 3 scans a 7×7×7 cube
     * around each portal block.
     */
    public static final int PORTAL_SIZE = 3;

    public JumpGateFrameBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new JumpGateFrameBE(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state,
                                               Level level, BlockPos pos,
                                               Player player, InteractionHand hand, BlockHitResult hit) {
        // Only star charts are handled here; any other item falls through to the default block
        // interaction.
        if (stack.is(ModItems.STAR_CHART.get())) {
            // The work runs only on the server, while the client still gets a success result from
            // sidedSuccess, so the hand swings.
            if (!level.isClientSide() && level.getBlockEntity(pos) instanceof JumpGateFrameBE be) {
                String dest = StarChartItem.getDestination(stack);
                // A chart with no stored destination gives null, which only sends the no_chart
                // message and leaves the gate untouched.
                if (dest != null) {
                    // A false result from activate is reported with the invalid_structure message.
                    boolean success = be.activate(dest, level, pos);
                    if (success) {
                        player.sendSystemMessage(Component.translatable("block.galactic_create.jump_gate_frame.activated", dest));
                    } else {
                        player.sendSystemMessage(Component.translatable("block.galactic_create.jump_gate_frame.invalid_structure"));
                    }
                } else {
                    player.sendSystemMessage(Component.translatable("block.galactic_create.jump_gate_frame.no_chart"));
                }
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * The block check skips deactivation when only the state changes and the block stays the same.
     * deactivate runs before super.onRemove, while the block entity can still be looked up.
     */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A broken or replaced frame takes its gate's portal blocks down with it.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof JumpGateFrameBE be) be.deactivate(level);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so without this override the
        // frame would not be drawn.
        return RenderShape.MODEL;
    }
}

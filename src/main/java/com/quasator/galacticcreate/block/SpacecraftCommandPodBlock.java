/*
 * Starts a launch when a player clicks the command pod with a star chart, and opens the pod's
 * screen on a click with no item. For a chart click, the server first checks that the chart yields
 * a destination. It then checks that a warp drive flywheel at warp speed sits on one of the six
 * faces. Only if both pass does it parse the destination into a dimension key and hand it to the
 * pod's block entity. Each failed check sends the player its own translated message instead.
 */
package com.quasator.galacticcreate.block;

import com.quasator.galacticcreate.blockentity.SpacecraftCommandPodBE;
import com.quasator.galacticcreate.blockentity.kinetic.WarpDriveFlywheelBE;
import com.quasator.galacticcreate.item.StarChartItem;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModItems;
import com.mojang.serialization.MapCodec;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Launches the crew to a star chart's destination while a neighbouring warp drive flywheel is at
 * warp speed.
 */
public class SpacecraftCommandPodBlock extends BaseEntityBlock {

    /**
     * Built by simpleCodec from the constructor that takes only block properties, so the codec
     * carries nothing beyond those properties.
     */
    public static final MapCodec<SpacecraftCommandPodBlock> CODEC = simpleCodec(SpacecraftCommandPodBlock::new);

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    public SpacecraftCommandPodBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed pod gets its own block entity, which keeps the launch state between clicks
        // and server ticks.
        return new SpacecraftCommandPodBE(pos, state);
    }

    /**
     * createTickerHelper returns a ticker only when type is the pod's registered block entity
     * type, and null for any other.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The launch countdown runs on the server only.
        return level.isClientSide() ? null
                : createTickerHelper(type, ModBlockEntities.SPACECRAFT_COMMAND_POD.get(), SpacecraftCommandPodBE::tick);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state,
                                               Level level, BlockPos pos,
                                               Player player, InteractionHand hand, BlockHitResult hit) {
        // Any star chart claims the click. Other items fall through to the default block interaction.
        if (stack.is(ModItems.STAR_CHART.get())) {
            // On the client this whole block is skipped. If the position holds no pod block
            // entity, the chart click is still claimed but does nothing.
            if (!level.isClientSide() && level.getBlockEntity(pos) instanceof SpacecraftCommandPodBE be) {
                String dest = StarChartItem.getDestination(stack);
                // A null destination from the chart stops here with the no_chart message, so the
                // flywheel is never checked.
                if (dest == null) {
                    player.sendSystemMessage(Component.translatable("block.galactic_create.spacecraft_command_pod.no_chart"));
                } else if (!hasWarpFlywheel(level, pos)) {
                    player.sendSystemMessage(Component.translatable("block.galactic_create.spacecraft_command_pod.no_warp"));
                } else {
                    // Ignored by the block entity while a launch is already running.
                    be.initiateLaunch(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dest)));
                }
            }
            // sidedSuccess gives SUCCESS on the client and CONSUME on the server. A chart click
            // therefore ends here on both sides even when no launch starts.
            return ItemInteractionResult.sidedSuccess(level.isClientSide());
        }
        // For a main-hand click the game then calls useWithoutItem, so holding any other item
        // still opens the screen.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /**
     * True when one of the six neighbours is a warp drive flywheel at warp speed.
     */
    private static boolean hasWarpFlywheel(Level level, BlockPos pos) {
        // Goes through the directions in enum order (down, up, north, south, west, east) and stops
        // at the first match. For example, a flywheel at warp speed directly above returns true on
        // the second check.
        for (Direction dir : Direction.values()) {
            // A flywheel that is present but not at warp speed does not count, nor does a block
            // touching only at an edge or corner.
            if (level.getBlockEntity(pos.relative(dir)) instanceof WarpDriveFlywheelBE flywheel
                    && flywheel.isAtWarpSpeed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // openGui opens the star map for server players only.
        if (level.getBlockEntity(pos) instanceof SpacecraftCommandPodBE be) {
            be.openGui(player);
        }
        // Success is reported even when no pod block entity is found, so the click is consumed
        // either way.
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // MODEL makes the game draw the block's baked model; BaseEntityBlock on its own would give
        // INVISIBLE.
        return RenderShape.MODEL;
    }
}

/*
 * Pass-through block that teleports server players standing in it to the dimension named by a
 * nearby active jump gate. On entity contact it searches the surrounding cube for a frame block
 * entity and reads its destination string. It then resolves that string to a loaded ServerLevel
 * and moves the player to the same X and Z at Y 200. A portal cooldown stops the move from
 * repeating at once. A missing frame, an inactive frame, a null destination or an unknown
 * dimension each end the call with no message.
 */
package com.quasator.galacticcreate.block;

import com.quasator.galacticcreate.blockentity.JumpGateFrameBE;
import com.quasator.galacticcreate.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class JumpGatePortalBlock extends Block {

    public JumpGatePortalBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Only ServerPlayer entities are moved; other entities pass through with no effect.
        if (level.isClientSide() || !(entity instanceof ServerPlayer player)) return;

        // Find the frame block entity nearby
        JumpGateFrameBE frame = findFrameBE(level, pos);
        if (frame == null || !frame.isActive()) return;

        String dest = frame.getLinkedDestination();
        if (dest == null) return;

        // Resolve destination dimension
        ResourceKey<Level> destKey = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dest));
        // getLevel returns null for a dimension the server does not have, which the next check
        // handles.
        ServerLevel destLevel = ((ServerLevel) level).getServer().getLevel(destKey);
        if (destLevel == null) return;

        // Teleport player
        if (!player.isOnPortalCooldown()) {
            player.teleportTo(destLevel, player.getX(), 200, player.getZ(),
                    player.getYRot(), player.getXRot());
            player.setPortalCooldown();
        }
    }

    /**
     * Scans offsets from -3 to +3 on each axis, 343 positions in dx, dy, dz order, and returns the
     * first frame block that has a JumpGateFrameBE. With two frames in range, the one at the
     * lowest dx wins. Returns null when there is none.
     */
    private JumpGateFrameBE findFrameBE(Level level, BlockPos portalPos) {
        for (int dx = -JumpGateFrameBlock.PORTAL_SIZE; dx <= JumpGateFrameBlock.PORTAL_SIZE; dx++) {
            for (int dy = -JumpGateFrameBlock.PORTAL_SIZE; dy <= JumpGateFrameBlock.PORTAL_SIZE; dy++) {
                for (int dz = -JumpGateFrameBlock.PORTAL_SIZE; dz <= JumpGateFrameBlock.PORTAL_SIZE; dz++) {
                    BlockPos candidate = portalPos.offset(dx, dy, dz);
                    if (level.getBlockState(candidate).is(ModBlocks.JUMP_GATE_FRAME.get())
                            && level.getBlockEntity(candidate) instanceof JumpGateFrameBE be) {
                        return be;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state,
            BlockGetter level, BlockPos pos,
            CollisionContext ctx) {
        return Shapes.empty(); // no collision, players pass through
    }
}

package com.quasator.galacticcreate;

import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.blockentity.JumpGateFrameBE;
import com.quasator.galacticcreate.item.StarChartItem;
import com.quasator.galacticcreate.registry.*;
import com.quasator.galacticcreate.worldgen.ModDimensions;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.TranslatableContents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JumpGateTest {
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void setUp() {
        ModLoader.boot();
        server = new MinecraftServer();
        level = server.openLevel(Level.OVERWORLD);
        server.openLevel(ModDimensions.MOON);
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
    }

    static InteractionResult use(ServerPlayer p, BlockPos pos, ItemStack stack) {
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return p.gameMode.useItemOn(p, p.serverLevel(), stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }

    static String lastMessage(ServerPlayer p) {
        if (p.getSystemMessages().isEmpty()) return null;
        var c = (TranslatableContents) p.getSystemMessages().get(p.getSystemMessages().size() - 1).getContents();
        return c.getKey() + Arrays.toString(c.getArgs());
    }

    BlockPos frame(int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        level.setBlockAndUpdate(pos, ModBlocks.JUMP_GATE_FRAME.get().defaultBlockState());
        return pos;
    }

    int portals() {
        int n = 0;
        for (int x = -5; x < 60; x++)
            for (int y = 60; y < 70; y++)
                for (int z = -5; z < 5; z++)
                    if (level.getBlockState(new BlockPos(x, y, z)).is(ModBlocks.JUMP_GATE_PORTAL.get())) n++;
        return n;
    }

    void walkIn(double x, double y, double z) {
        player.moveTo(x, y, z, 30f, 10f);
        level.tick();
    }

    @Test
    void activatesFlatAndUprightAndCarriesThePlayer() {
        BlockPos flat = frame(0);
        assertEquals(InteractionResult.CONSUME, use(player, flat, StarChartItem.forDimension(ModDimensions.MOON)));
        assertEquals("block.galactic_create.jump_gate_frame.activated[galactic_create:moon]", lastMessage(player));
        assertEquals(9, portals());
        assertTrue(level.getBlockState(flat.offset(3, 0, 3)).is(ModBlocks.JUMP_GATE_PORTAL.get()));
        assertSame(ModSounds.JUMP_GATE_ACTIVATE.get(), level.playedSounds.get(0).sound());
        walkIn(2.5, 64, 3.5);
        assertEquals(ModDimensions.MOON, player.level().dimension());
        assertEquals(200, player.getY());
        assertEquals(2.5, player.getX());
        assertEquals(3.5, player.getZ());
        assertEquals(30f, player.getYRot());

        BlockPos upright = frame(20);
        level.setBlockAndUpdate(upright.offset(2, 0, 2), Blocks.STONE.defaultBlockState());
        ServerPlayer other = new ServerPlayer(level);
        level.addFreshEntity(other);
        use(other, upright, StarChartItem.forDimension(ModDimensions.MOON));
        assertEquals(18, portals());
        assertTrue(level.getBlockState(upright.offset(3, 3, 0)).is(ModBlocks.JUMP_GATE_PORTAL.get()));
        other.moveTo(22.5, 66, 0.5, 0f, 0f);
        level.tick();
        assertEquals(ModDimensions.MOON, other.level().dimension());
    }

    @Test
    void refusalsChangeNothing() {
        BlockPos blocked = frame(0);
        level.setBlockAndUpdate(blocked.offset(1, 0, 1), Blocks.STONE.defaultBlockState());
        level.setBlockAndUpdate(blocked.offset(1, 1, 0), Blocks.STONE.defaultBlockState());
        use(player, blocked, StarChartItem.forDimension(ModDimensions.MOON));
        assertEquals("block.galactic_create.jump_gate_frame.invalid_structure[]", lastMessage(player));
        BlockPos open = frame(20);
        assertEquals(InteractionResult.CONSUME, use(player, open, new ItemStack(ModItems.STAR_CHART.get())));
        assertEquals("block.galactic_create.jump_gate_frame.no_chart[]", lastMessage(player));
        assertEquals(InteractionResult.PASS, use(player, open, new ItemStack(Items.GOLD_INGOT)));
        assertEquals(2, player.getSystemMessages().size());
        assertEquals(0, portals());
        assertTrue(level.playedSounds.isEmpty());

        // A portal by a gate never activated, then a gate to a level the server lacks.
        level.setBlockAndUpdate(open.offset(1, 0, 1), ModBlocks.JUMP_GATE_PORTAL.get().defaultBlockState());
        walkIn(21.5, 64, 1.5);
        assertEquals(Level.OVERWORLD, player.level().dimension());
        use(player, open, StarChartItem.forDimension(ModDimensions.MARS));
        assertEquals(9, portals());
        walkIn(21.5, 64, 1.5);
        assertEquals(Level.OVERWORLD, player.level().dimension());
        assertEquals(64, player.getY());
    }

    @Test
    void removingOrReplacingTheFrameTakesThePortalDown() {
        BlockPos a = frame(0), b = frame(20);
        use(player, a, StarChartItem.forDimension(ModDimensions.MOON));
        use(player, b, StarChartItem.forDimension(ModDimensions.MOON));
        level.setBlockAndUpdate(b.offset(1, 0, 1), Blocks.STONE.defaultBlockState());
        assertEquals(17, portals());
        level.removeBlock(a, false);
        assertEquals(8, portals());
        level.setBlockAndUpdate(b, Blocks.STONE.defaultBlockState());
        assertEquals(0, portals());
        assertTrue(level.getBlockState(b.offset(1, 0, 1)).is(Blocks.STONE));
        assertNull(level.getBlockEntity(b));
    }

    @Test
    void frameStateSurvivesSaveAndLoad() {
        BlockPos pos = frame(0);
        use(player, pos, StarChartItem.forDimension(ModDimensions.MOON));
        var tag = ((JumpGateFrameBE) level.getBlockEntity(pos)).saveWithoutMetadata(HolderLookup.Provider.BUILT_IN);
        JumpGateFrameBE loaded = new JumpGateFrameBE(pos, level.getBlockState(pos));
        loaded.loadWithComponents(tag, HolderLookup.Provider.BUILT_IN);
        assertEquals("galactic_create:moon", loaded.getLinkedDestination());
        assertTrue(loaded.isActive());
        loaded.deactivate(level);
        assertEquals(0, portals());
    }
}

/*
 * Drives the jump gate the way a player would. A frame at y 64 is clicked with a star chart, the
 * portal blocks it lays are counted, and the player is moved into them to test travel. Each test
 * gets a new server with the Overworld and the Moon open. Mars is left closed to cover a
 * destination that the server lacks. Messages are checked by translation key and arguments, and
 * sounds by the level's list of played sounds.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.item.StarChartItem.*;
import static com.quasator.galacticcreate.worldgen.ModDimensions.*;
import static net.minecraft.world.level.Level.OVERWORLD;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.blockentity.*;
import com.quasator.galacticcreate.registry.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class JumpGateTest {
    ServerLevel level;
    ServerPlayer player;

    /**
     * Runs before every test, so gates, messages and sounds never carry over.
     */
    @BeforeEach
    void setUp() {
        ModLoader.boot();
        var server = new MinecraftServer();
        level = server.openLevel(OVERWORLD);
        server.openLevel(MOON);
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
    }

    /**
     * Clicks the top face of pos with the stack held in the main hand.
     */
    static InteractionResult use(ServerPlayer p, BlockPos pos, ItemStack stack) {
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return p.gameMode.useItemOn(p, p.serverLevel(), stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false));
    }

    /**
     * Gives key plus arguments, such as "…activated[galactic_create:moon]", or null if there are
     * no messages. It expects the last message to be translatable.
     */
    static String lastMessage(ServerPlayer p) {
        var messages = p.getSystemMessages();
        if (messages.isEmpty()) return null;
        var c = (TranslatableContents) messages.get(messages.size() - 1).getContents();
        return c.getKey() + Arrays.toString(c.getArgs());
    }

    BlockPos frame(int x) {
        var pos = new BlockPos(x, 64, 0);
        level.setBlockAndUpdate(pos, ModBlocks.JUMP_GATE_FRAME.get().defaultBlockState());
        return pos;
    }

    void stone(BlockPos pos) {
        level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
    }

    boolean portalAt(BlockPos pos) {
        return level.getBlockState(pos).is(ModBlocks.JUMP_GATE_PORTAL.get());
    }

    /**
     * Counts portal blocks in a box that covers gates at x 0 and x 20, for y 60 to 69 and z -5 to
     * 4.
     */
    int portals() {
        int n = 0;
        for (int x = -5; x < 60; x++)
            for (int y = 60; y < 70; y++)
                for (int z = -5; z < 5; z++)
                    if (portalAt(new BlockPos(x, y, z))) n++;
        return n;
    }

    /**
     * Moves the player, then ticks once so the contact with the portal is handled. The yaw of 30
     * is checked on arrival.
     */
    void walkIn(double x, double y, double z) {
        player.moveTo(x, y, z, 30f, 10f);
        level.tick();
    }

    @Test
    void activatesFlatAndUprightAndCarriesThePlayer() {
        var flat = frame(0);
        // A flat gate fills a 3 by 3 layer that reaches offset (3,0,3).
        assertEquals(InteractionResult.CONSUME, use(player, flat, forDimension(MOON)));
        assertEquals("block.galactic_create.jump_gate_frame.activated[galactic_create:moon]", lastMessage(player));
        assertEquals(9, portals());
        assertTrue(portalAt(flat.offset(3, 0, 3)));
        assertSame(ModSounds.JUMP_GATE_ACTIVATE.get(), level.playedSounds.get(0).sound());

        // Stone at (2,0,2) blocks the flat layout, so this gate activates upright and reaches
        // (3,3,0). That adds 9 more portals, 18 in all.
        var upright = frame(20);
        stone(upright.offset(2, 0, 2));
        use(player, upright, forDimension(MOON));
        assertEquals(18, portals());
        assertTrue(portalAt(upright.offset(3, 3, 0)));

        // The point (2.5,64,3.5) lies inside the flat gate. The player lands on the Moon at the
        // same x and z, at y 200, and keeps the yaw.
        walkIn(2.5, 64, 3.5);
        assertEquals(MOON, player.level().dimension());
        assertEquals(List.of(2.5, 200.0, 3.5, 30f), List.of(player.getX(), player.getY(), player.getZ(), player.getYRot()));
    }

    @Test
    void chartTellsItsDestinationOnUseAndInItsTooltip() {
        var seen = new ArrayList<String>();
        // A linked chart and a blank chart both return CONSUME when used. For each, the message
        // and the first tooltip line are joined.
        for (var chart : List.of(forDimension(MOON), new ItemStack(ModItems.STAR_CHART.get()))) {
            player.setItemInHand(InteractionHand.MAIN_HAND, chart);
            assertEquals(InteractionResult.CONSUME, player.gameMode.useItem(player, level, chart, InteractionHand.MAIN_HAND));
            var tooltip = new ArrayList<Component>();
            chart.getItem().appendHoverText(chart, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            seen.add(lastMessage(player) + " / " + tooltip.get(0).getString());
        }
        assertEquals(List.of("item.galactic_create.star_chart.linked[galactic_create:moon] / Destination: galactic_create:moon",
                "item.galactic_create.star_chart.unlinked[] / No destination"), seen);
    }

    @Test
    void refusalsChangeNothing() {
        var blocked = frame(0);
        // Stones at (1,0,1) and (1,1,0) block both the flat and the upright layout, so activation
        // is refused.
        stone(blocked.offset(1, 0, 1));
        stone(blocked.offset(1, 1, 0));
        use(player, blocked, forDimension(MOON));
        assertEquals("block.galactic_create.jump_gate_frame.invalid_structure[]", lastMessage(player));
        var open = frame(20);
        use(player, open, new ItemStack(ModItems.STAR_CHART.get()));
        assertEquals("block.galactic_create.jump_gate_frame.no_chart[]", lastMessage(player));
        // The gold ingot returns PASS and sends no message, which is why there are two messages in
        // total.
        assertEquals(InteractionResult.PASS, use(player, open, new ItemStack(Items.GOLD_INGOT)));
        assertEquals(2, player.getSystemMessages().size());
        assertEquals(0, portals());
        assertTrue(level.playedSounds.isEmpty());

        // A portal by a gate never activated, then a gate to a level the server lacks.
        level.setBlockAndUpdate(open.offset(1, 0, 1), ModBlocks.JUMP_GATE_PORTAL.get().defaultBlockState());
        // A portal block next to a frame that was never activated does not carry the player.
        walkIn(21.5, 64, 1.5);
        assertEquals(OVERWORLD, player.level().dimension());
        // The gate to Mars still activates and lays 9 portals, but walking in leaves the player in
        // the Overworld at y 64.
        use(player, open, forDimension(MARS));
        assertEquals(9, portals());
        walkIn(21.5, 64, 1.5);
        assertEquals(OVERWORLD, player.level().dimension());
        assertEquals(64, player.getY());
    }

    @Test
    void removingOrReplacingTheFrameTakesThePortalDown() {
        BlockPos a = frame(0), b = frame(20);
        use(player, a, forDimension(MOON));
        use(player, b, forDimension(MOON));
        // Stone replaces one of b's 9 portals, so 18 drop to 17.
        stone(b.offset(1, 0, 1));
        assertEquals(17, portals());
        // Removing frame a takes all 9 of its portals, which leaves b's 8.
        level.removeBlock(a, false);
        assertEquals(8, portals());
        // Replacing frame b clears its remaining portals and its block entity, but the stone
        // placed earlier stays.
        stone(b);
        assertEquals(0, portals());
        assertTrue(level.getBlockState(b.offset(1, 0, 1)).is(Blocks.STONE));
        assertNull(level.getBlockEntity(b));
    }

    @Test
    void frameStateSurvivesSaveAndLoad() {
        var pos = frame(0);
        use(player, pos, forDimension(MOON));
        // A copy loaded from the saved tag keeps the destination and the active flag. Calling
        // deactivate on the copy alone is enough to take down the level's portals.
        var tag = ((JumpGateFrameBE) level.getBlockEntity(pos)).saveWithoutMetadata(HolderLookup.Provider.BUILT_IN);
        var loaded = new JumpGateFrameBE(pos, level.getBlockState(pos));
        loaded.loadWithComponents(tag, HolderLookup.Provider.BUILT_IN);
        assertEquals("galactic_create:moon", loaded.getLinkedDestination());
        assertTrue(loaded.isActive());
        loaded.deactivate(level);
        assertEquals(0, portals());
    }
}

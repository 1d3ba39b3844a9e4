/*
 * Checks the oxygen and gravity rules by running real ticks. Players are placed in chosen
 * dimensions and given items, the level is ticked, and then the attachment, tanks, health and
 * motion are read back. Config values and the client's level and player are global, so each test
 * that changes them puts them back in a finally block, and later tests start from defaults.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.item.OxygenTankItem.*;
import static com.quasator.galacticcreate.worldgen.ModDimensions.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.level.Level.OVERWORLD;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.capability.*;
import com.quasator.galacticcreate.registry.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import top.theillusivec4.curios.api.*;

class AtmosphereTest {
    /**
     * A new folder for each test. config() writes into it, and defaults() points at a subfolder
     * that does not exist, so loading falls back to defaults.
     */
    @TempDir Path dir;

    static {
        ModLoader.boot();
    }

    /**
     * Each call builds its own server, so players from separate calls never share a level.
     */
    static ServerPlayer playerIn(ResourceKey<Level> dim) {
        var level = new MinecraftServer().openLevel(dim);
        var player = new ServerPlayer(level);
        level.addFreshEntity(player);
        return player;
    }

    static AtmosphereAttachment atm(ServerPlayer player) {
        return player.getData(AtmosphereAttachment.ATMOSPHERE);
    }

    /**
     * Time passes by ticking the player's level, and every count below is in these level ticks.
     */
    static void tick(ServerPlayer player, int ticks) {
        for (int i = 0; i < ticks; i++) player.level().tick();
    }

    /**
     * Damage stands for oxygen used. As the assertions show, tank(0) reads as full at 6000 by
     * default and tank(6000) reads as empty.
     */
    static ItemStack tank(int damage) {
        var stack = new ItemStack(ModItems.OXYGEN_TANK.get());
        stack.setDamageValue(damage);
        return stack;
    }

    void config(String file, String toml) throws Exception {
        Files.writeString(dir.resolve("galactic_create-" + file + ".toml"), toml);
        ModLoader.loadConfigs(dir);
    }

    void defaults() {
        ModLoader.loadConfigs(dir.resolve("none"));
    }

    @Test
    void helmetDrainsFirstChargedTankElseInternalOxygenFallsEveryTenTicksAndHurtsAtZero() {
        var player = playerIn(MARS);
        player.setItemSlot(HEAD, new ItemStack(ModItems.SPACE_HELMET.get()));
        ItemStack charged = tank(0), spare = tank(0), curio = tank(100);
        var items = player.getInventory().items;
        items.set(0, tank(6000));
        items.set(1, charged);
        items.set(2, spare);
        tick(player, 10);
        // The empty tank in slot 0 is skipped. The first charged tank, in slot 1, loses one point
        // in 10 ticks while slot 2 stays full, and with the helmet on, internal oxygen stays at
        // its starting 30.
        assertEquals(List.of(5999, 6000, 30), List.of(getOxygen(charged), getOxygen(spare), atm(player).getOxygenLevel()));

        // Curios counts as loaded only inside the try, and the finally clears that again so no
        // other test sees it.
        ModList.get().setLoaded("curios", true);
        try {
            CuriosApi.getCuriosInventory(player).orElseThrow().getEquippedCurios().setStackInSlot(1, curio);
            tick(player, 10);
        } finally {
            ModList.get().setLoaded("curios", false);
        }
        // With Curios loaded, the equipped curio tank is drained in place of the inventory tank:
        // it goes from 5900 to 5899, and slot 1 stays at 5999.
        assertEquals(List.of(5899, 5999), List.of(getOxygen(curio), getOxygen(charged)));

        // The tanks stay, the helmet goes.
        player.setItemSlot(HEAD, ItemStack.EMPTY);
        // Without a helmet, internal oxygen drops one point every 10 ticks. It is still 1 after 9
        // ticks and reaches 0 on the tenth. That same tick deals 2 damage, and each further 10
        // ticks at 0 deals 2 more.
        atm(player).setOxygenLevel(1);
        float health = player.getHealth();
        tick(player, 9);
        assertEquals(1, atm(player).getOxygenLevel());
        tick(player, 1);
        assertEquals(0, atm(player).getOxygenLevel());
        assertEquals(health - 2, player.getHealth());
        tick(player, 10);
        assertEquals(health - 4, player.getHealth());
    }

    @Test
    void breathableRefillsAndLowGravityScalesMotionAndFalls() {
        var home = playerIn(OVERWORLD);
        atm(home).setOxygenLevel(5);
        home.setDeltaMovement(0, -0.5, 0);
        tick(home, 3);
        // In the Overworld oxygen refills one point per tick (5 rises to 8 over 3 ticks), and
        // vertical motion is left as it was.
        assertEquals(8, atm(home).getOxygenLevel());
        assertTrue(atm(home).hasAtmosphere());
        assertEquals(-0.5, home.getDeltaMovement().y);

        var moon = playerIn(MOON);
        moon.setDeltaMovement(0, -0.5, 0);
        tick(moon, 1);
        // Each Moon tick adds back 80% of the 0.08 gravity step, which leaves a fifth of normal
        // gravity: -0.5 becomes -0.436.
        assertEquals(-0.5 + 0.08 * 0.8, moon.getDeltaMovement().y, 1e-9);
        moon.getAbilities().flying = true;
        // A flying player gets no correction, so y stays at -0.436.
        tick(moon, 1);
        assertEquals(-0.5 + 0.08 * 0.8, moon.getDeltaMovement().y, 1e-9);

        // 20 blocks at 0.2 count as 4: one point of damage past the 3 free blocks.
        float health = moon.getHealth();
        moon.causeFallDamage(20, 1, moon.level().damageSources().fall());
        assertEquals(health - 1, moon.getHealth());
    }

    @Test
    void attachmentSurvivesSaveAndLoad() {
        var player = playerIn(GAS_GIANT_SKIES);
        // Ten ticks in the gas giant skies take oxygen from 30 to 29. Loading into an Overworld
        // player keeps 29, gravity scale 2.5 and no atmosphere, so the saved values are not
        // recomputed from the new dimension.
        tick(player, 10);
        var loaded = playerIn(OVERWORLD);
        loaded.load(player.saveWithoutId(new CompoundTag()));
        assertEquals(29, atm(loaded).getOxygenLevel());
        assertEquals(2.5, atm(loaded).getGravityScale());
        assertFalse(atm(loaded).hasAtmosphere());
    }

    @Test
    void tankCapacityComesFromConfigWithTooltip() throws Exception {
        config("server", "[server.atmosphere]\noxygenTankCapacity = 1000\n");
        try {
            var stack = tank(0);
            // With capacity set to 1000, draining 3 leaves 997 for the tooltip. Filling 50 then
            // stops at the 1000 cap.
            drainOxygen(stack, 3);
            var tooltip = new ArrayList<Component>();
            stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            assertEquals("Oxygen: 997 / 1000", tooltip.get(0).getString());
            fillOxygen(stack, 50);
            assertEquals(1000, getOxygen(stack));
        } finally {
            defaults();
        }
    }

    /**
     * Renders the whole GUI once and returns the strings in the order they were drawn, with the
     * oxygen line expected first.
     */
    static List<GuiGraphics.DrawnString> hud() {
        var graphics = new GuiGraphics(Minecraft.getInstance());
        Minecraft.getInstance().gui.render(graphics, DeltaTracker.ZERO);
        return graphics.drawnStrings;
    }

    @Test
    void hudShowsOxygenLostOnTheServer() throws Exception {
        var mc = Minecraft.getInstance();
        var level = new ClientLevel(MOON, null);
        var client = new LocalPlayer(level);
        level.addFreshEntity(client);
        mc.level = level;
        mc.player = client;
        try {
            level.tick();
            // The client still holds the default while the server's player is already at 0.
            var empty = playerIn(MOON);
            atm(empty).setOxygenLevel(0);
            tick(empty, 10);
            // The HUD shows 0 and not the client's default, so it follows the value from the
            // server.
            assertEquals("Warning! Internal Oxygen: 0", hud().get(0).text());
            // A new Moon player ticked 20 times goes from 30 to 28. The HUD reports that value in
            // red, 40 pixels above the bottom of the scaled screen.
            tick(playerIn(MOON), 20);
            var line = hud().get(0);
            assertEquals("Warning! Internal Oxygen: 28", line.text());
            assertEquals(0xFF5555, line.color());
            assertEquals(mc.getWindow().getGuiScaledHeight() - 40, line.y());

            // Damage 5958 leaves 42 in the tank. A tank in the inventory turns the line into tank
            // oxygen, drawn in 0xFFFF.
            client.getInventory().items.set(4, tank(6000 - 42));
            line = hud().get(0);
            assertEquals("Tank Oxygen: 42", line.text());
            assertEquals(0xFFFF, line.color());

            // Turning the overlay off in client config hides it. After defaults, a breathable
            // Overworld level shows nothing either.
            config("client", "[client]\noxygenHudOverlay = false\n");
            assertTrue(hud().isEmpty());
            defaults();
            var overworld = new ClientLevel(OVERWORLD, null);
            overworld.addFreshEntity(client);
            overworld.tick();
            assertTrue(hud().isEmpty());
        } finally {
            defaults();
            mc.player = null;
            mc.level = null;
        }
    }

    @Test
    void capeFlagFollowsTheSpaceChestplate() {
        var mc = Minecraft.getInstance();
        var player = new LocalPlayer(new ClientLevel(OVERWORLD, null));
        player.setItemSlot(CHEST, new ItemStack(ModItems.SPACE_CHESTPLATE.get()));
        // Rendering sets galactic_cape_hidden in persistent data while the space chestplate is
        // worn, and clears it once the chestplate is removed.
        mc.renderPlayer(player);
        assertTrue(player.getPersistentData().getBoolean("galactic_cape_hidden"));
        player.setItemSlot(CHEST, ItemStack.EMPTY);
        mc.renderPlayer(player);
        assertFalse(player.getPersistentData().getBoolean("galactic_cape_hidden"));
    }
}

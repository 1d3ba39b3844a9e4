package com.quasator.galacticcreate;

import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.capability.AtmosphereAttachment;
import com.quasator.galacticcreate.item.OxygenTankItem;
import com.quasator.galacticcreate.registry.ModItems;
import com.quasator.galacticcreate.worldgen.ModDimensions;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.theillusivec4.curios.api.CuriosApi;

class AtmosphereTest {
    @TempDir Path dir;

    @BeforeAll
    static void boot() {
        ModLoader.boot();
    }

    private static ServerPlayer playerIn(ResourceKey<Level> dim) {
        ServerLevel level = new MinecraftServer().openLevel(dim);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        return player;
    }

    private static AtmosphereAttachment atm(Player player) {
        return player.getData(AtmosphereAttachment.ATMOSPHERE);
    }

    private static void tick(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) player.level().tick();
    }

    private static ItemStack tank(int damage) {
        ItemStack stack = new ItemStack(ModItems.OXYGEN_TANK.get());
        stack.setDamageValue(damage);
        return stack;
    }

    private void config(String file, String toml) throws Exception {
        Files.writeString(dir.resolve("galactic_create-" + file + ".toml"), toml);
        ModLoader.loadConfigs(dir);
    }

    @Test
    void helmetDrainsFirstChargedTankElseInternalOxygenFallsEveryTenTicksAndHurtsAtZero() {
        ServerPlayer player = playerIn(ModDimensions.MARS);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SPACE_HELMET.get()));
        ItemStack empty = tank(6000), charged = tank(0), spare = tank(0);
        player.getInventory().items.set(0, empty);
        player.getInventory().items.set(1, charged);
        player.getInventory().items.set(2, spare);
        tick(player, 10);
        assertEquals(5999, OxygenTankItem.getOxygen(charged));
        assertEquals(6000, OxygenTankItem.getOxygen(spare));
        assertEquals(30, atm(player).getOxygenLevel());

        ItemStack curio = tank(100);
        ModList.get().setLoaded("curios", true);
        try {
            CuriosApi.getCuriosInventory(player).orElseThrow().getEquippedCurios().setStackInSlot(1, curio);
            tick(player, 10);
        } finally {
            ModList.get().setLoaded("curios", false);
        }
        assertEquals(5899, OxygenTankItem.getOxygen(curio));
        assertEquals(5999, OxygenTankItem.getOxygen(charged));

        // A tank without the helmet does not count.
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        atm(player).setOxygenLevel(1);
        float health = player.getHealth();
        tick(player, 9);
        assertEquals(1, atm(player).getOxygenLevel());
        tick(player, 1);
        assertEquals(0, atm(player).getOxygenLevel());
        assertEquals(health - 2.0f, player.getHealth());
        tick(player, 10);
        assertEquals(health - 4.0f, player.getHealth());
        assertEquals(5999, OxygenTankItem.getOxygen(charged));
    }

    @Test
    void breathableRefillsAndLowGravityScalesMotionAndFalls() {
        ServerPlayer home = playerIn(Level.OVERWORLD);
        atm(home).setOxygenLevel(5);
        home.setDeltaMovement(0, -0.5, 0);
        tick(home, 3);
        assertEquals(8, atm(home).getOxygenLevel());
        assertTrue(atm(home).hasAtmosphere());
        assertEquals(-0.5, home.getDeltaMovement().y);

        ServerPlayer moon = playerIn(ModDimensions.MOON);
        moon.setDeltaMovement(0, -0.5, 0);
        tick(moon, 1);
        assertEquals(-0.5 + 0.08 * 0.8, moon.getDeltaMovement().y, 1e-9);
        assertEquals(30, atm(moon).getOxygenLevel());
        moon.getAbilities().flying = true;
        tick(moon, 1);
        assertEquals(-0.5 + 0.08 * 0.8, moon.getDeltaMovement().y, 1e-9);

        // 20 blocks at 0.2 count as 4: one point of damage past the 3 free blocks.
        float health = moon.getHealth();
        moon.causeFallDamage(20, 1, moon.level().damageSources().fall());
        assertEquals(health - 1, moon.getHealth());
    }

    @Test
    void attachmentSurvivesSaveAndLoad() {
        ServerPlayer player = playerIn(ModDimensions.GAS_GIANT_SKIES);
        tick(player, 10);
        CompoundTag saved = player.saveWithoutId(new CompoundTag());
        ServerPlayer loaded = playerIn(Level.OVERWORLD);
        loaded.load(saved);
        assertEquals(29, atm(loaded).getOxygenLevel());
        assertEquals(2.5, atm(loaded).getGravityScale());
        assertFalse(atm(loaded).hasAtmosphere());
    }

    @Test
    void tankCapacityComesFromConfigWithTooltip() throws Exception {
        config("server", "[server.atmosphere]\noxygenTankCapacity = 1000\n");
        try {
            ItemStack stack = tank(0);
            OxygenTankItem.drainOxygen(stack, 3);
            List<Component> tooltip = new ArrayList<>();
            stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            assertEquals("Oxygen: 997 / 1000", tooltip.get(0).getString());
            OxygenTankItem.fillOxygen(stack, 50);
            assertEquals(1000, OxygenTankItem.getOxygen(stack));
        } finally {
            ModLoader.loadConfigs(dir.resolve("none"));
        }
    }

    private static List<GuiGraphics.DrawnString> hud() {
        GuiGraphics graphics = new GuiGraphics(Minecraft.getInstance());
        Minecraft.getInstance().gui.render(graphics, DeltaTracker.ZERO);
        return graphics.drawnStrings;
    }

    @Test
    void hudShowsOxygenLostOnTheServer() throws Exception {
        Minecraft mc = Minecraft.getInstance();
        ServerPlayer server = playerIn(ModDimensions.MOON);
        ClientLevel level = new ClientLevel(ModDimensions.MOON, null);
        LocalPlayer client = new LocalPlayer(level);
        level.addFreshEntity(client);
        mc.level = level;
        mc.player = client;
        try {
            level.tick();
            tick(server, 20);
            var line = hud().get(0);
            assertEquals("Warning! Internal Oxygen: 28", line.text());
            assertEquals(0xFF5555, line.color());
            assertEquals(mc.getWindow().getGuiScaledHeight() - 40, line.y());

            client.getInventory().items.set(4, tank(6000 - 42));
            line = hud().get(0);
            assertEquals("Tank Oxygen: 42", line.text());
            assertEquals(0xFFFF, line.color());

            config("client", "[client]\noxygenHudOverlay = false\n");
            assertTrue(hud().isEmpty());
            ModLoader.loadConfigs(dir.resolve("none"));
            ClientLevel overworld = new ClientLevel(Level.OVERWORLD, null);
            overworld.addFreshEntity(client);
            overworld.tick();
            assertTrue(hud().isEmpty());
        } finally {
            ModLoader.loadConfigs(dir.resolve("none"));
            mc.player = null;
            mc.level = null;
        }
    }

    @Test
    void capeFlagFollowsTheSpaceChestplate() {
        LocalPlayer player = new LocalPlayer(new ClientLevel(Level.OVERWORLD, null));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.SPACE_CHESTPLATE.get()));
        Minecraft.getInstance().renderPlayer(player);
        assertTrue(player.getPersistentData().getBoolean("galactic_cape_hidden"));
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        Minecraft.getInstance().renderPlayer(player);
        assertFalse(player.getPersistentData().getBoolean("galactic_cape_hidden"));
    }
}

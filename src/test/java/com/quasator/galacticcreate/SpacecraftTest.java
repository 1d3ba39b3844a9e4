package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.JumpGateTest.lastMessage;
import static com.quasator.galacticcreate.JumpGateTest.use;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.blockentity.SpacecraftCommandPodBE;
import com.quasator.galacticcreate.blockentity.kinetic.WarpDriveFlywheelBE;
import com.quasator.galacticcreate.client.StarMapScreen;
import com.quasator.galacticcreate.item.StarChartItem;
import com.quasator.galacticcreate.menu.StarMapMenu;
import com.quasator.galacticcreate.registry.*;
import com.quasator.galacticcreate.worldgen.ModDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.TranslatableContents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpacecraftTest {
    static final BlockPos POD = new BlockPos(0, 64, 0), WHEEL = new BlockPos(0, 63, 0);
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;
    SpacecraftCommandPodBE pod;
    WarpDriveFlywheelBE wheel;

    @BeforeEach
    void setUp() {
        ModLoader.boot();
        server = new MinecraftServer();
        level = server.openLevel(Level.OVERWORLD);
        server.openLevel(ModDimensions.MOON);
        player = spawn(2, 0);
        level.setBlockAndUpdate(POD, ModBlocks.SPACECRAFT_COMMAND_POD.get().defaultBlockState());
        level.setBlockAndUpdate(WHEEL, ModBlocks.WARP_DRIVE_FLYWHEEL.get().defaultBlockState());
        pod = (SpacecraftCommandPodBE) level.getBlockEntity(POD);
        wheel = assertInstanceOf(WarpDriveFlywheelBE.class, level.getBlockEntity(WHEEL));
        use(player, WHEEL, new ItemStack(ModItems.VOID_CRYSTAL.get()));
        wheel.setSpeed(512);
    }

    ServerPlayer spawn(double x, double z) {
        ServerPlayer p = new ServerPlayer(level);
        p.moveTo(x, 64, z, 45f, 0f);
        level.addFreshEntity(p);
        return p;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    @Test
    void launchCarriesTheCrewNearby() {
        ServerPlayer far = spawn(8, 0);
        use(player, POD, StarChartItem.forDimension(ModDimensions.MOON));
        tick(100);
        var sounds = level.playedSounds.stream().filter(s -> s.sound() == ModSounds.SPACECRAFT_LAUNCH.get()).toList();
        assertEquals(5, sounds.size());
        for (int i = 0; i < 5; i++) assertEquals(0.88f + 0.08f * i, sounds.get(i).pitch(), 1e-4);
        assertEquals(Level.OVERWORLD, player.level().dimension());
        tick(1);
        assertEquals(ModDimensions.MOON, player.level().dimension());
        assertEquals(200, player.getY());
        assertEquals(2, player.getX());
        assertEquals("block.galactic_create.spacecraft_command_pod.arrived[galactic_create:moon]", lastMessage(player));
        assertEquals(Level.OVERWORLD, far.level().dimension());
        assertFalse(pod.isLaunching());

        // A destination the server lacks ends the launch with nobody moved.
        ServerPlayer crew = spawn(1, 1);
        use(crew, POD, StarChartItem.forDimension(ModDimensions.MARS));
        tick(101);
        assertFalse(pod.isLaunching());
        assertEquals(Level.OVERWORLD, crew.level().dimension());
    }

    @Test
    void refusalsAndSecondUse() {
        use(player, POD, new ItemStack(ModItems.STAR_CHART.get()));
        assertEquals("block.galactic_create.spacecraft_command_pod.no_chart[]", lastMessage(player));
        wheel.setSpeed(511);
        use(player, POD, StarChartItem.forDimension(ModDimensions.MOON));
        assertEquals("block.galactic_create.spacecraft_command_pod.no_warp[]", lastMessage(player));
        assertFalse(pod.isLaunching());
        use(player, POD, new ItemStack(Items.GOLD_INGOT));
        assertFalse(pod.isLaunching());
        assertInstanceOf(StarMapMenu.class, player.containerMenu);

        wheel.setSpeed(-600);
        use(player, POD, StarChartItem.forDimension(ModDimensions.MOON));
        tick(10);
        use(player, POD, StarChartItem.forDimension(ModDimensions.MARS));
        assertEquals(90, pod.getLaunchCountdown());
        assertEquals(ModDimensions.MOON, pod.getTargetDimension());
    }

    @Test
    void flywheelBurnsFuelOnlyAtWarpSpeed() {
        ItemStack crystals = new ItemStack(ModItems.VOID_CRYSTAL.get(), 3);
        use(player, WHEEL, crystals);
        assertEquals(0, crystals.getCount());
        ItemStack gold = new ItemStack(Items.GOLD_INGOT, 2);
        use(player, WHEEL, gold);
        assertEquals(2, gold.getCount());
        assertEquals(48000, wheel.getVoidCrystalFuel());

        wheel.setSpeed(511);
        tick(10);
        assertEquals(48000, wheel.getVoidCrystalFuel());
        assertFalse(wheel.isAtWarpSpeed());
        assertTrue(level.sentParticles.isEmpty());
        wheel.setSpeed(-512);
        tick(10);
        assertEquals(47990, wheel.getVoidCrystalFuel());
        assertTrue(wheel.isAtWarpSpeed());
        assertEquals(6, level.sentParticles.size());
        assertSame(ModParticles.WARP_SPARK.get(), level.sentParticles.get(0).type());
    }

    @Test
    void emptyHandOpensTheStarMapScreen() {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel clientLevel = new ClientLevel(Level.OVERWORLD, server.getRecipeManager());
        mc.level = clientLevel;
        mc.player = new LocalPlayer(clientLevel);
        try {
            use(player, POD, ItemStack.EMPTY);
            StarMapScreen screen = assertInstanceOf(StarMapScreen.class, mc.screen);
            assertEquals("menu.galactic_create.star_map", ((TranslatableContents) screen.getTitle().getContents()).getKey());
            assertInstanceOf(StarMapMenu.class, screen.getMenu());
        } finally {
            mc.player = null;
            mc.level = null;
            mc.setScreen(null);
        }
    }

    @Test
    void podLaunchStateSurvivesSaveAndLoad() {
        use(player, POD, StarChartItem.forDimension(ModDimensions.MOON));
        tick(5);
        var tag = pod.saveWithoutMetadata(HolderLookup.Provider.BUILT_IN);
        SpacecraftCommandPodBE loaded = new SpacecraftCommandPodBE(POD, level.getBlockState(POD));
        loaded.loadWithComponents(tag, HolderLookup.Provider.BUILT_IN);
        assertTrue(loaded.isLaunching());
        assertEquals(95, loaded.getLaunchCountdown());
        assertEquals(ModDimensions.MOON, loaded.getTargetDimension());
    }
}

/*
 * Tests the spacecraft command pod and the warp drive flywheel below it, each test on a new server
 * with only the overworld and moon open. setUp places the pod at y 64 over the flywheel at y 63,
 * fuels the wheel with one void crystal and spins it at 512 RPM. Using a moon star chart on the
 * pod starts a 100-tick countdown that carries the player at x 2 to the moon on tick 101.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.JumpGateTest.*;
import static com.quasator.galacticcreate.item.StarChartItem.*;
import static com.quasator.galacticcreate.worldgen.ModDimensions.*;
import static net.minecraft.world.level.Level.OVERWORLD;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.blockentity.*;
import com.quasator.galacticcreate.blockentity.kinetic.*;
import com.quasator.galacticcreate.client.*;
import com.quasator.galacticcreate.menu.*;
import com.quasator.galacticcreate.registry.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class SpacecraftTest {
    static final BlockPos POD = new BlockPos(0, 64, 0), WHEEL = new BlockPos(0, 63, 0);
    /**
     * All five fields are rebuilt in setUp before every test.
     */
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;
    SpacecraftCommandPodBE pod;
    WarpDriveFlywheelBE wheel;

    @BeforeEach
    void setUp() {
        ModLoader.boot();
        server = new MinecraftServer();
        level = server.openLevel(OVERWORLD);
        // MARS is left unopened so the launch test can aim at a destination the server lacks.
        server.openLevel(MOON);
        player = spawn(2, 0);
        level.setBlockAndUpdate(POD, ModBlocks.SPACECRAFT_COMMAND_POD.get().defaultBlockState());
        level.setBlockAndUpdate(WHEEL, ModBlocks.WARP_DRIVE_FLYWHEEL.get().defaultBlockState());
        pod = (SpacecraftCommandPodBE) level.getBlockEntity(POD);
        wheel = assertInstanceOf(WarpDriveFlywheelBE.class, level.getBlockEntity(WHEEL));
        use(player, WHEEL, new ItemStack(ModItems.VOID_CRYSTAL.get()));
        // 512 is the threshold: 511 is refused and burns nothing, while -512 and -600 both work,
        // so only the size of the speed counts.
        wheel.setSpeed(512);
    }

    ServerPlayer spawn(double x, double z) {
        var p = new ServerPlayer(level);
        p.moveTo(x, 64, z, 45f, 0f);
        level.addFreshEntity(p);
        return p;
    }

    /**
     * Ticks the overworld only.
     */
    void tick(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    @Test
    void launchCarriesTheCrewNearby() {
        // At x 8 this player stays behind, unlike the setUp player at x 2.
        var far = spawn(8, 0);
        use(player, POD, forDimension(MOON));
        tick(100);
        var sounds = level.playedSounds.stream().filter(s -> s.sound() == ModSounds.SPACECRAFT_LAUNCH.get()).toList();
        assertEquals(5, sounds.size());
        // Five launch sounds with pitch rising by 0.08 each: 0.88, 0.96, 1.04, 1.12, 1.20.
        for (int i = 0; i < 5; i++) assertEquals(0.88f + 0.08f * i, sounds.get(i).pitch(), 1e-4);
        assertEquals(OVERWORLD, player.level().dimension());
        // The crew moves on the tick after the 100-tick countdown ends.
        tick(1);
        assertEquals(MOON, player.level().dimension());
        // Arrival keeps x and sets y to 200.
        assertEquals(200, player.getY());
        assertEquals(2, player.getX());
        // Messages print as the translation key followed by its arguments in brackets.
        assertEquals("block.galactic_create.spacecraft_command_pod.arrived[galactic_create:moon]", lastMessage(player));
        assertEquals(OVERWORLD, far.level().dimension());
        assertFalse(pod.isLaunching());

        // A destination the server lacks ends the launch with nobody moved.
        var crew = spawn(1, 1);
        use(crew, POD, forDimension(MARS));
        tick(101);
        assertFalse(pod.isLaunching());
        assertEquals(OVERWORLD, crew.level().dimension());
    }

    @Test
    void refusalsAndSecondUse() {
        use(player, POD, new ItemStack(ModItems.STAR_CHART.get()));
        // A star chart with no destination is refused with no_chart.
        assertEquals("block.galactic_create.spacecraft_command_pod.no_chart[]", lastMessage(player));
        wheel.setSpeed(511);
        use(player, POD, forDimension(MOON));
        assertEquals("block.galactic_create.spacecraft_command_pod.no_warp[]", lastMessage(player));
        assertFalse(pod.isLaunching());

        wheel.setSpeed(-600);
        use(player, POD, forDimension(MOON));
        tick(10);
        // A second chart during a launch is ignored: after 10 ticks the countdown reads 90 and the
        // target stays the moon.
        use(player, POD, forDimension(MARS));
        assertEquals(90, pod.getLaunchCountdown());
        assertEquals(MOON, pod.getTargetDimension());
    }

    @Test
    void flywheelBurnsFuelOnlyAtWarpSpeed() {
        var crystals = new ItemStack(ModItems.VOID_CRYSTAL.get(), 3);
        // All three crystals are taken; with the one from setUp, four crystals give 48000 fuel.
        use(player, WHEEL, crystals);
        assertEquals(0, crystals.getCount());
        var gold = new ItemStack(Items.GOLD_INGOT, 2);
        use(player, WHEEL, gold);
        assertEquals(2, gold.getCount());
        assertEquals(48000, wheel.getVoidCrystalFuel());

        wheel.setSpeed(511);
        // At 511 RPM nothing burns; at -512 each of 10 ticks burns one, 48000 to 47990, and six
        // warp spark particles are sent.
        tick(10);
        assertEquals(48000, wheel.getVoidCrystalFuel());
        wheel.setSpeed(-512);
        tick(10);
        assertEquals(47990, wheel.getVoidCrystalFuel());
        assertEquals(6, level.sentParticles.size());
        assertSame(ModParticles.WARP_SPARK.get(), level.sentParticles.get(0).type());

        var loaded = new WarpDriveFlywheelBE(WHEEL, level.getBlockState(WHEEL));
        loaded.loadWithComponents(wheel.saveWithoutMetadata(HolderLookup.Provider.BUILT_IN), HolderLookup.Provider.BUILT_IN);
        assertEquals(47990, loaded.getVoidCrystalFuel(), "fuel survives save and load");
    }

    @Test
    void emptyHandOpensTheStarMapScreen() {
        var mc = Minecraft.getInstance();
        // Gives the client singleton a level and player before the empty-hand use; the finally
        // block clears them and the screen because the singleton outlives this test.
        mc.level = new ClientLevel(OVERWORLD, server.getRecipeManager());
        mc.player = new LocalPlayer(mc.level);
        try {
            use(player, POD, ItemStack.EMPTY);
            var screen = assertInstanceOf(StarMapScreen.class, mc.screen);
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
        use(player, POD, forDimension(MOON));
        // Five ticks take the countdown from 100 to 95, which the loaded copy must restore.
        tick(5);
        var tag = pod.saveWithoutMetadata(HolderLookup.Provider.BUILT_IN);
        var loaded = new SpacecraftCommandPodBE(POD, level.getBlockState(POD));
        loaded.loadWithComponents(tag, HolderLookup.Provider.BUILT_IN);
        assertTrue(loaded.isLaunching());
        assertEquals(95, loaded.getLaunchCountdown());
        assertEquals(MOON, loaded.getTargetDimension());
    }
}

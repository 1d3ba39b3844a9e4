/*
 * Checks the mod's four mob types, each test on a new server. Each spawn egg used on stone must
 * add a mob with the expected class, type, health, speed and renderer. The three alien types must
 * agree on natural spawn rules that need solid ground, no water at the feet or head, and the
 * alienSpawning setting on. Right-clicking the wanderer must open a four-offer trade menu for one
 * player at a time.
 */
package com.quasator.galacticcreate;

import static com.quasator.galacticcreate.registry.ModEntities.*;
import static com.quasator.galacticcreate.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.entity.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class MobsTest {
    static {
        // Runs once when the class loads, before any test calls get() on the mod's registered
        // holders.
        ModLoader.boot();
    }

    /**
     * Each call opens a new server and overworld, so tests share no world state; callers reach
     * that level through the returned player.
     */
    static ServerPlayer player() {
        var level = new MinecraftServer().openLevel(Level.OVERWORLD);
        var player = new ServerPlayer(level);
        level.addFreshEntity(player);
        return player;
    }

    @Test
    @SuppressWarnings("unchecked")
    void spawnEggsCreateEachTypeWithItsAttributesAndARenderer() {
        var player = player();
        var level = player.serverLevel();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // Each row holds the egg, the entity type holder, the expected class, the max health and
        // the movement speed.
        Object[][] cases = {
                {ALIEN_GRUB_SPAWN_EGG, ALIEN_GRUB, AlienGrubEntity.class, 8.0, 0.18},
                {ALIEN_CRAWLER_SPAWN_EGG, ALIEN_CRAWLER, AlienCrawlerEntity.class, 24.0, 0.3},
                {ALIEN_WANDERER_SPAWN_EGG, ALIEN_WANDERER, AlienWandererEntity.class, 20.0, 0.22},
                {ROBOT_SPAWN_EGG, ROBOT, RobotEntity.class, 30.0, 0.25}};
        for (Object[] c : cases) {
            JumpGateTest.use(player, BlockPos.ZERO, new ItemStack(((DeferredItem<?>) c[0]).get()));
            var entities = level.getEntities();
            // The spawned mob is taken to be the last entity the level lists; the class cast is
            // unchecked, hence the suppressed warning.
            Mob mob = assertInstanceOf((Class<? extends Mob>) c[2], entities.get(entities.size() - 1));
            var type = ((DeferredHolder<EntityType<?>, ?>) c[1]).get();
            assertSame(type, mob.getType());
            assertEquals((double) c[3], mob.getMaxHealth());
            assertEquals((double) c[4], mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
            assertNotNull(renderers.get(type), type + " has no renderer");
        }
        // Attack damage is checked for the crawler alone, on an entity created straight from its
        // type rather than from an egg.
        assertEquals(4.0, ALIEN_CRAWLER.get().create(level).getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    /**
     * Fails unless grub, crawler and wanderer give the same answer; answers of true, false, true
     * differ from three copies of true, so one type's rules cannot drift from the others
     * unnoticed.
     */
    static boolean spawns(ServerLevel level, BlockPos pos) {
        var answers = List.of(ALIEN_GRUB, ALIEN_CRAWLER, ALIEN_WANDERER).stream()
                .map(type -> SpawnPlacements.checkSpawnRules(type.get(), level, MobSpawnType.NATURAL, pos, level.getRandom())).toList();
        assertEquals(Collections.nCopies(3, answers.get(0)), answers, "grub, crawler, wanderer");
        return answers.get(0);
    }

    @Test
    void aliensSpawnOnSolidGroundWithoutFluidWhileTheConfigAllows(@TempDir Path dir) throws Exception {
        var level = player().serverLevel();
        var pos = new BlockPos(3, 64, 3);
        assertFalse(spawns(level, pos), "nothing below");
        level.setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
        assertTrue(spawns(level, pos));
        // Water is tried at the feet block and the block above, and each is set back to air so the
        // next case starts on dry ground.
        for (var wet : List.of(pos, pos.above())) {
            level.setBlockAndUpdate(wet, Blocks.WATER.defaultBlockState());
            assertFalse(spawns(level, pos), "water at " + wet);
            level.setBlockAndUpdate(wet, Blocks.AIR.defaultBlockState());
        }

        // Writes a server config that turns alienSpawning off, in a temporary folder that
        // loadConfigs then reads.
        Files.writeString(dir.resolve("galactic_create-server.toml"), "[server.atmosphere]\nalienSpawning = false\n");
        try {
            ModLoader.loadConfigs(dir);
            assertFalse(spawns(level, pos), "alienSpawning off");
        } finally {
            // Runs even when the assertion fails, so the disabled setting is replaced before other
            // tests run.
            ModLoader.loadConfigs(dir.resolve("defaults"));
        }
    }

    @Test
    void rightClickingTheWandererOpensItsFourOffers() {
        var player = player();
        var wanderer = ALIEN_WANDERER.get().create(player.level());
        assertEquals(InteractionResult.CONSUME, player.interactOn(wanderer, InteractionHand.MAIN_HAND));
        var menu = assertInstanceOf(MerchantMenu.class, player.containerMenu);
        assertSame(player, wanderer.getTradingPlayer());
        // Each offer prints as cost stack, result stack, max uses and xp; the first reads as 8
        // gold ingots buying 1 star chart, up to 12 times, for no xp.
        assertEquals(List.of(
                "8 minecraft:gold_ingot -> 1 galactic_create:star_chart x12 xp0",
                "6 minecraft:emerald -> 2 galactic_create:void_crystal x8 xp0",
                "2 minecraft:emerald -> 4 galactic_create:alien_fruit x20 xp0",
                "4 minecraft:emerald -> 1 galactic_create:alien_alloy_ingot x10 xp0"),
                menu.getOffers().stream().map(o -> o.getItemCostA().itemStack() + " -> " + o.getResult()
                        + " x" + o.getMaxUses() + " xp" + o.getXp()).toList());
        // A use recorded through the menu's offer shows on the wanderer's own offer, so the two
        // share offer state.
        menu.getOffers().get(0).increaseUses();
        assertEquals(1, wanderer.getOffers().get(0).getUses(), "the wanderer keeps the uses its trades record");

        // A second player right-clicking while the first still trades gets no menu.
        var other = new ServerPlayer(player.serverLevel());
        other.interactOn(wanderer, InteractionHand.MAIN_HAND);
        assertNull(other.containerMenu);
    }
}

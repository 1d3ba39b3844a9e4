package com.quasator.galacticcreate;

import static org.junit.jupiter.api.Assertions.*;

import com.quasator.galacticcreate.entity.AlienCrawlerEntity;
import com.quasator.galacticcreate.entity.AlienGrubEntity;
import com.quasator.galacticcreate.entity.AlienWandererEntity;
import com.quasator.galacticcreate.entity.RobotEntity;
import com.quasator.galacticcreate.registry.ModEntities;
import com.quasator.galacticcreate.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MobsTest {
    @TempDir Path dir;

    @BeforeAll
    static void boot() {
        ModLoader.boot();
    }

    private static ServerPlayer player() {
        ServerLevel level = new MinecraftServer().openLevel(Level.OVERWORLD);
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        return player;
    }

    @Test
    void spawnEggsCreateEachTypeWithItsAttributesAndARenderer() {
        ServerPlayer player = player();
        ServerLevel level = player.serverLevel();
        level.setBlockAndUpdate(BlockPos.ZERO, Blocks.STONE.defaultBlockState());
        Map<EntityType<?>, EntityRenderer<?>> renderers =
                EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        Object[][] cases = {
                {ModItems.ALIEN_GRUB_SPAWN_EGG, ModEntities.ALIEN_GRUB, AlienGrubEntity.class, 8.0, 0.18},
                {ModItems.ALIEN_CRAWLER_SPAWN_EGG, ModEntities.ALIEN_CRAWLER, AlienCrawlerEntity.class, 24.0, 0.3},
                {ModItems.ALIEN_WANDERER_SPAWN_EGG, ModEntities.ALIEN_WANDERER, AlienWandererEntity.class, 20.0, 0.22},
                {ModItems.ROBOT_SPAWN_EGG, ModEntities.ROBOT, RobotEntity.class, 30.0, 0.25}};
        for (Object[] c : cases) {
            ItemStack egg = new ItemStack(((DeferredItem<?>) c[0]).get());
            player.setItemInHand(InteractionHand.MAIN_HAND, egg);
            player.gameMode.useItemOn(player, level, egg, InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.ZERO, false));
            List<?> entities = level.getEntities();
            Mob mob = assertInstanceOf((Class<? extends Mob>) c[2], entities.get(entities.size() - 1));
            EntityType<?> type = ((DeferredHolder<EntityType<?>, ?>) c[1]).get();
            assertSame(type, mob.getType());
            assertEquals((double) c[3], mob.getMaxHealth());
            assertEquals((double) c[4], mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
            assertNotNull(renderers.get(type), type + " has no renderer");
        }
        assertEquals(4, level.getEntities().size());
        // The crawler is the one that bites.
        Mob crawler = ModEntities.ALIEN_CRAWLER.get().create(level);
        assertEquals(4.0, crawler.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    private static boolean spawns(ServerLevel level, BlockPos pos) {
        boolean grub = SpawnPlacements.checkSpawnRules(ModEntities.ALIEN_GRUB.get(), level, MobSpawnType.NATURAL, pos, level.getRandom());
        for (DeferredHolder<EntityType<?>, ?> type : List.<DeferredHolder<EntityType<?>, ?>>of(ModEntities.ALIEN_CRAWLER, ModEntities.ALIEN_WANDERER)) {
            assertEquals(grub, SpawnPlacements.checkSpawnRules((EntityType<?>) type.get(), level,
                    MobSpawnType.NATURAL, pos, level.getRandom()), type.getId().toString());
        }
        return grub;
    }

    @Test
    void aliensSpawnOnSolidGroundWithoutFluidWhileTheConfigAllows() throws Exception {
        ServerLevel level = player().serverLevel();
        BlockPos pos = new BlockPos(3, 64, 3);
        assertFalse(spawns(level, pos), "nothing below");
        level.setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
        assertTrue(spawns(level, pos));
        for (BlockPos wet : List.of(pos, pos.above())) {
            level.setBlockAndUpdate(wet, Blocks.WATER.defaultBlockState());
            assertFalse(spawns(level, pos), "water at " + wet);
            level.setBlockAndUpdate(wet, Blocks.AIR.defaultBlockState());
        }

        Files.writeString(dir.resolve("galactic_create-server.toml"), "[server.atmosphere]\nalienSpawning = false\n");
        try {
            ModLoader.loadConfigs(dir);
            assertFalse(spawns(level, pos), "alienSpawning off");
        } finally {
            ModLoader.loadConfigs(dir.resolve("defaults"));
        }
        assertTrue(spawns(level, pos));
    }

    @Test
    void rightClickingTheWandererOpensItsFourOffers() {
        ServerPlayer player = player();
        AlienWandererEntity wanderer = ModEntities.ALIEN_WANDERER.get().create(player.level());
        assertEquals(InteractionResult.CONSUME, player.interactOn(wanderer, InteractionHand.MAIN_HAND));
        MerchantMenu menu = assertInstanceOf(MerchantMenu.class, player.containerMenu);
        assertSame(player, wanderer.getTradingPlayer());
        assertEquals(List.of(
                "8 minecraft:gold_ingot -> 1 galactic_create:star_chart x12 xp0",
                "6 minecraft:emerald -> 2 galactic_create:void_crystal x8 xp0",
                "2 minecraft:emerald -> 4 galactic_create:alien_fruit x20 xp0",
                "4 minecraft:emerald -> 1 galactic_create:alien_alloy_ingot x10 xp0"),
                menu.getOffers().stream().map(o -> o.getItemCostA().itemStack() + " -> " + o.getResult()
                        + " x" + o.getMaxUses() + " xp" + o.getXp()).toList());

        // A second player waits while the first trades.
        ServerPlayer other = new ServerPlayer(player.serverLevel());
        other.interactOn(wanderer, InteractionHand.MAIN_HAND);
        assertNull(other.containerMenu);
    }
}

/*
 * Registers spawn placement rules, entity attributes and block-entity capabilities for the mod's
 * content. The three alien types share one spawn predicate, checkAlienSpawnRules, which the game
 * consults whenever it tries to place one of them. Capabilities hand out the centrifuge's item
 * inventory and the compressor's output tank directly.
 */
package com.quasator.galacticcreate.event;

import com.quasator.galacticcreate.GalacticConfig;
import com.quasator.galacticcreate.entity.AlienCrawlerEntity;
import com.quasator.galacticcreate.entity.AlienGrubEntity;
import com.quasator.galacticcreate.entity.AlienWandererEntity;
import com.quasator.galacticcreate.entity.RobotEntity;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "galactic_create", bus = EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // ON_GROUND with MOTION_BLOCKING_NO_LEAVES places spawn attempts on the highest surface
        // that blocks motion, ignoring leaves. REPLACE discards any predicate registered earlier
        // for this type instead of combining with it.
        event.register(
            ModEntities.ALIEN_GRUB.get(),
            SpawnPlacementTypes.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEvents::checkAlienSpawnRules,
            RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
        event.register(
            ModEntities.ALIEN_CRAWLER.get(),
            SpawnPlacementTypes.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEvents::checkAlienSpawnRules,
            RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
        // All three aliens use identical settings, so a change to checkAlienSpawnRules affects
        // them together.
        event.register(
            ModEntities.ALIEN_WANDERER.get(),
            SpawnPlacementTypes.ON_GROUND,
            Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
            ModEvents::checkAlienSpawnRules,
            RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // A mob type without attributes cannot be created.
        event.put(ModEntities.ALIEN_GRUB.get(), AlienGrubEntity.createAttributes().build());
        event.put(ModEntities.ALIEN_CRAWLER.get(), AlienCrawlerEntity.createAttributes().build());
        event.put(ModEntities.ALIEN_WANDERER.get(), AlienWandererEntity.createAttributes().build());
        // ROBOT gets attributes but has no entry in registerSpawnPlacements above.
        event.put(ModEntities.ROBOT.get(), RobotEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Items go in and out of the centrifuge, fluid out of the compressor, from any side.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.GALACTIC_CENTRIFUGE.get(),
            (be, side) -> be.inventory);
        // The side argument is ignored, so every face, and a null side, returns the same tank
        // object.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.ATMOSPHERIC_COMPRESSOR.get(),
            (be, side) -> be.outputTank);
    }

    /**
     * The checks short-circuit in order, so a disabled config flag skips all block lookups. The
     * type, spawnType and random arguments are not consulted. For example, a position with solid
     * stone below but water at pos fails; it passes only when both pos and the block above it are
     * fluid-free, leaving two blocks of dry space.
     */
    public static <T extends Mob> boolean checkAlienSpawnRules(
            EntityType<T> type, ServerLevelAccessor level,
            MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Spawn on any solid surface that is free of fluids.
        // No light-level restriction. The server config can turn alien spawning off.
        return GalacticConfig.SERVER.alienSpawning.get()
            && level.getBlockState(pos.below()).isSolid()
            && level.getFluidState(pos).isEmpty()
            && level.getFluidState(pos.above()).isEmpty();
    }
}

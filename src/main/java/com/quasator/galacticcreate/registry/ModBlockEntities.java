/*
 * Declares the mod's block entity types in one deferred register under the galactic_create
 * namespace, with one holder per machine. Each type is built lazily by a supplier that pairs a
 * block entity constructor with the single block from ModBlocks allowed to host it. These
 * suppliers call get() on the block holders, which works because blocks are registered before
 * block entity types.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.blockentity.JumpGateFrameBE;
import com.quasator.galacticcreate.blockentity.RobotAssemblyStationBE;
import com.quasator.galacticcreate.blockentity.SpacecraftCommandPodBE;
import com.quasator.galacticcreate.blockentity.StarForgeBE;
import com.quasator.galacticcreate.blockentity.kinetic.AtmosphericCompressorBE;
import com.quasator.galacticcreate.blockentity.kinetic.GalacticCentrifugeBE;
import com.quasator.galacticcreate.blockentity.kinetic.WarpDriveFlywheelBE;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    /**
     * Entries take effect only once this register is attached to the mod event bus; until the
     * registry event has run, calling get() on any holder below fails.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "galactic_create");

    /**
     * Builder.of ties the constructor to a list of valid blocks, here just one, so the type's
     * validity check accepts only states of that block. build(null) passes no data-fixer type, so
     * vanilla fixers do not upgrade this entity's saved data.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SpacecraftCommandPodBE>> SPACECRAFT_COMMAND_POD =
            BLOCK_ENTITIES.register("spacecraft_command_pod",
                    () -> BlockEntityType.Builder.of(SpacecraftCommandPodBE::new,
                            ModBlocks.SPACECRAFT_COMMAND_POD.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JumpGateFrameBE>> JUMP_GATE_FRAME =
            BLOCK_ENTITIES.register("jump_gate_frame",
                    () -> BlockEntityType.Builder.of(JumpGateFrameBE::new,
                            ModBlocks.JUMP_GATE_FRAME.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RobotAssemblyStationBE>> ROBOT_ASSEMBLY_STATION =
            BLOCK_ENTITIES.register("robot_assembly_station",
                    () -> BlockEntityType.Builder.of(RobotAssemblyStationBE::new,
                            ModBlocks.ROBOT_ASSEMBLY_STATION.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StarForgeBE>> STAR_FORGE =
            BLOCK_ENTITIES.register("star_forge",
                    () -> BlockEntityType.Builder.of(StarForgeBE::new,
                            ModBlocks.STAR_FORGE.get()).build(null));

    /**
     * The last three types come from the blockentity.kinetic package, matching the kinetic blocks
     * in ModBlocks, and are built exactly like the ones above.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GalacticCentrifugeBE>> GALACTIC_CENTRIFUGE =
            BLOCK_ENTITIES.register("galactic_centrifuge",
                    () -> BlockEntityType.Builder.of(GalacticCentrifugeBE::new,
                            ModBlocks.GALACTIC_CENTRIFUGE.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AtmosphericCompressorBE>> ATMOSPHERIC_COMPRESSOR =
            BLOCK_ENTITIES.register("atmospheric_compressor",
                    () -> BlockEntityType.Builder.of(AtmosphericCompressorBE::new,
                            ModBlocks.ATMOSPHERIC_COMPRESSOR.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WarpDriveFlywheelBE>> WARP_DRIVE_FLYWHEEL =
            BLOCK_ENTITIES.register("warp_drive_flywheel",
                    () -> BlockEntityType.Builder.of(WarpDriveFlywheelBE::new,
                            ModBlocks.WARP_DRIVE_FLYWHEEL.get()).build(null));
}

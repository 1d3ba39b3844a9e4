/*
 * Registers the mod's blocks in one deferred register under galactic_create, grouped as building
 * blocks, planet surface blocks, ores, machines and kinetic parts. Plain blocks go through
 * registerSimple, which wraps an eagerly built Properties object in a vanilla Block. Blocks with
 * their own behaviour use a supplier that builds both their Properties and their specific class.
 * Block instances exist only once the block registry event calls these suppliers, and
 * ModBlockEntities reads several of these holders from its own suppliers.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.block.AlienCropBlock;
import com.quasator.galacticcreate.block.AlienSoilBlock;
import com.quasator.galacticcreate.block.JumpGateFrameBlock;
import com.quasator.galacticcreate.block.JumpGatePortalBlock;
import com.quasator.galacticcreate.block.RobotAssemblyStationBlock;
import com.quasator.galacticcreate.block.SpacecraftCommandPodBlock;
import com.quasator.galacticcreate.block.StarForgeBlock;
import com.quasator.galacticcreate.block.ViewportGlassBlock;
import com.quasator.galacticcreate.block.kinetic.AtmosphericCompressorBlock;
import com.quasator.galacticcreate.block.kinetic.GalacticCentrifugeBlock;
import com.quasator.galacticcreate.block.kinetic.WarpDriveFlywheelBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * DeferredRegister.Blocks hands back DeferredBlock holders, which can also be used wherever an
     * item-like value is expected.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("galactic_create");

    // Basic building blocks
    public static final DeferredBlock<Block> HULL_PLATING = registerSimple("hull_plating",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(5.0f, 20.0f)
                    .sound(SoundType.NETHERITE_BLOCK)
                    .requiresCorrectToolForDrops());

    /**
     * noOcclusion stops the glass from hiding neighbouring faces, so blocks behind it still
     * render. The spawn predicate always returns false, so no entity can spawn on top of it
     * whatever the light level.
     */
    public static final DeferredBlock<Block> VIEWPORT_GLASS = BLOCKS.register("viewport_glass",
            () -> new ViewportGlassBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_CYAN)
                    .strength(4.0f, 15.0f)
                    .sound(SoundType.GLASS)
                    .noOcclusion()
                    .isValidSpawn((state, level, pos, entity) -> false)));

    /**
     * strength takes hardness, then blast resistance. Launch plating is slightly softer than hull
     * plating (4 against 5), and requiresCorrectToolForDrops means it yields nothing when broken
     * by hand or with the wrong tool.
     */
    public static final DeferredBlock<Block> LAUNCH_PLATING = registerSimple("launch_plating",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GRAY)
                    .strength(4.0f, 16.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops());

    /**
     * Void steel is the toughest plain building block, with hardness 6 and resistance 30, against
     * 5 and 20 for hull plating.
     */
    public static final DeferredBlock<Block> VOID_STEEL_BLOCK = registerSimple("void_steel_block",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(6.0f, 30.0f)
                    .sound(SoundType.NETHERITE_BLOCK)
                    .requiresCorrectToolForDrops());

    /**
     * The single-argument strength sets hardness and blast resistance to the same 0.5. The light
     * function ignores the state, so every state emits level 15, the maximum.
     */
    public static final DeferredBlock<Block> NEBULA_LAMP = registerSimple("nebula_lamp",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.5f)
                    .lightLevel(state -> 15)
                    .sound(SoundType.GLASS));

    /**
     * Star forge has its own block class and is the host block for the STAR_FORGE block entity
     * type. Its light level 7 applies to all states.
     */
    public static final DeferredBlock<Block> STAR_FORGE = BLOCKS.register("star_forge",
            () -> new StarForgeBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(5.0f, 20.0f)
                    .sound(SoundType.ANVIL)
                    .lightLevel(state -> 7)
                    .requiresCorrectToolForDrops()));

    // Planet surface blocks
    public static final DeferredBlock<Block> MOON_DUST = registerSimple("moon_dust",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.QUARTZ)
                    .strength(0.5f)
                    .sound(SoundType.SAND));

    /**
     * Mars rock uses stone-like values (hardness 1.5, resistance 6), but unlike moon dust it needs
     * the correct tool to drop anything.
     */
    public static final DeferredBlock<Block> MARS_ROCK = registerSimple("mars_rock",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_RED)
                    .strength(1.5f, 6.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops());

    /**
     * Alien soil uses its own block class. At strength 0.6 with no tool requirement it breaks
     * quickly, and its drops do not depend on the tool.
     */
    public static final DeferredBlock<Block> ALIEN_SOIL = BLOCKS.register("alien_soil",
            () -> new AlienSoilBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.6f)
                    .sound(SoundType.GRAVEL)));

    /**
     * With no collision box, entities pass through the crop. With no occlusion, blocks behind it
     * still render. randomTicks makes the level deliver random ticks, which AlienCropBlock can use
     * to change its state. No strength is set, so hardness stays 0 and it breaks instantly.
     */
    public static final DeferredBlock<Block> ALIEN_CROP = BLOCKS.register("alien_crop",
            () -> new AlienCropBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .noCollission()
                    .noOcclusion()
                    .sound(SoundType.CROP)
                    .randomTicks()));

    // Ores (also get item forms via ModItems)
    public static final DeferredBlock<Block> MOON_ORE = registerSimple("moon_ore",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.QUARTZ)
                    .strength(3.0f, 5.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops());

    /**
     * Mars copper ore copies moon ore's values (hardness 3, resistance 5); only its map colour
     * differs.
     */
    public static final DeferredBlock<Block> MARS_COPPER_ORE = registerSimple("mars_copper_ore",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_RED)
                    .strength(3.0f, 5.0f)
                    .sound(SoundType.STONE)
                    .requiresCorrectToolForDrops());

    public static final DeferredBlock<Block> KEPLER_CRYSTAL_ORE = registerSimple("kepler_crystal_ore",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(3.5f, 6.0f)
                    .sound(SoundType.AMETHYST)
                    .requiresCorrectToolForDrops());

    /**
     * The field is ASTEROID_VOID_CRYSTAL_ORE but the registry id is void_crystal_ore, so models,
     * loot tables and language files must use the id. This ore emits light level 4.
     */
    public static final DeferredBlock<Block> ASTEROID_VOID_CRYSTAL_ORE = registerSimple("void_crystal_ore",
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(4.5f, 8.0f)
                    .sound(SoundType.STONE)
                    .lightLevel(state -> 4)
                    .requiresCorrectToolForDrops());

    // Machines and jump gate
    public static final DeferredBlock<Block> SPACECRAFT_COMMAND_POD = BLOCKS.register("spacecraft_command_pod",
            () -> new SpacecraftCommandPodBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(4.0f, 15.0f)
                    .sound(SoundType.METAL)
                    .noOcclusion()
                    .requiresCorrectToolForDrops()));

    /**
     * Resistance 1200 equals vanilla obsidian, so explosions barely affect the frame, while
     * hardness 8 still lets it be mined. It hosts the JUMP_GATE_FRAME block entity type.
     */
    public static final DeferredBlock<Block> JUMP_GATE_FRAME = BLOCKS.register("jump_gate_frame",
            () -> new JumpGateFrameBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(8.0f, 1200.0f)
                    .sound(SoundType.NETHERITE_BLOCK)
                    .requiresCorrectToolForDrops()));

    /**
     * Hardness -1 makes the portal unbreakable by players, and resistance 3600000 matches bedrock,
     * so only code can remove it. noLootTable means it drops nothing even then, and with no
     * collision entities move into it.
     */
    public static final DeferredBlock<Block> JUMP_GATE_PORTAL = BLOCKS.register("jump_gate_portal",
            () -> new JumpGatePortalBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noLootTable()
                    .noCollission()
                    .lightLevel(state -> 11)
                    .noOcclusion()
                    .strength(-1.0f, 3600000.0f)));

    /**
     * The robot assembly station is the softest machine (3, 10) and hosts the
     * ROBOT_ASSEMBLY_STATION block entity type.
     */
    public static final DeferredBlock<Block> ROBOT_ASSEMBLY_STATION = BLOCKS.register("robot_assembly_station",
            () -> new RobotAssemblyStationBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(3.0f, 10.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()));

    // Kinetic components
    public static final DeferredBlock<Block> GALACTIC_CENTRIFUGE = BLOCKS.register("galactic_centrifuge",
            () -> new GalacticCentrifugeBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(4.0f, 12.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()));

    /**
     * All three kinetic blocks share strength 4 and 12 and metal sounds; only the flywheel's map
     * colour differs.
     */
    public static final DeferredBlock<Block> ATMOSPHERIC_COMPRESSOR = BLOCKS.register("atmospheric_compressor",
            () -> new AtmosphericCompressorBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(4.0f, 12.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()));

    public static final DeferredBlock<Block> WARP_DRIVE_FLYWHEEL = BLOCKS.register("warp_drive_flywheel",
            () -> new WarpDriveFlywheelBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(4.0f, 12.0f)
                    .sound(SoundType.METAL)
                    .requiresCorrectToolForDrops()));

    /**
     * The supplier captures props, so the Properties built during class initialisation reaches the
     * Block constructor only when registration runs. Each call registers a plain Block with no
     * custom behaviour.
     */
    private static DeferredBlock<Block> registerSimple(String name, BlockBehaviour.Properties props) {
        return BLOCKS.register(name, () -> new Block(props));
    }
}

/*
 * Declares every item of the galactic_create namespace on one deferred item register. It holds
 * block items for the blocks in ModBlocks, plain material and component items, spawn eggs tied to
 * ModEntities, two foods and a netherite-grade suit. Each field holds only a handle: its supplier
 * builds the item when the register fires, and get() works only after that. Static fields
 * initialize top to bottom, so ITEMS must stay declared above every field that registers through
 * it.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.item.OxygenTankItem;
import com.quasator.galacticcreate.item.SpaceHelmetItem;
import com.quasator.galacticcreate.item.StarChartItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    /**
     * All entries below share this one register, and registering a name that is already used
     * fails, so every id here and every block path passed to blockItem must be distinct.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("galactic_create");

    // Decorative blocks
    public static final DeferredItem<BlockItem> HULL_PLATING = blockItem(ModBlocks.HULL_PLATING);
    public static final DeferredItem<BlockItem> VIEWPORT_GLASS = blockItem(ModBlocks.VIEWPORT_GLASS);
    public static final DeferredItem<BlockItem> LAUNCH_PLATING = blockItem(ModBlocks.LAUNCH_PLATING);
    public static final DeferredItem<BlockItem> VOID_STEEL_BLOCK = blockItem(ModBlocks.VOID_STEEL_BLOCK);
    public static final DeferredItem<BlockItem> NEBULA_LAMP = blockItem(ModBlocks.NEBULA_LAMP);
    public static final DeferredItem<BlockItem> STAR_FORGE = blockItem(ModBlocks.STAR_FORGE);

    // Resource / world blocks
    public static final DeferredItem<BlockItem> MOON_DUST = blockItem(ModBlocks.MOON_DUST);
    public static final DeferredItem<BlockItem> MARS_ROCK = blockItem(ModBlocks.MARS_ROCK);
    public static final DeferredItem<BlockItem> ALIEN_SOIL = blockItem(ModBlocks.ALIEN_SOIL);
    public static final DeferredItem<BlockItem> MOON_ORE = blockItem(ModBlocks.MOON_ORE);
    public static final DeferredItem<BlockItem> MARS_COPPER_ORE = blockItem(ModBlocks.MARS_COPPER_ORE);
    public static final DeferredItem<BlockItem> KEPLER_CRYSTAL_ORE = blockItem(ModBlocks.KEPLER_CRYSTAL_ORE);
    public static final DeferredItem<BlockItem> ASTEROID_VOID_CRYSTAL_ORE = blockItem(ModBlocks.ASTEROID_VOID_CRYSTAL_ORE);

    // Machines
    public static final DeferredItem<BlockItem> SPACECRAFT_COMMAND_POD = blockItem(ModBlocks.SPACECRAFT_COMMAND_POD);
    public static final DeferredItem<BlockItem> JUMP_GATE_FRAME = blockItem(ModBlocks.JUMP_GATE_FRAME);
    public static final DeferredItem<BlockItem> ROBOT_ASSEMBLY_STATION = blockItem(ModBlocks.ROBOT_ASSEMBLY_STATION);
    public static final DeferredItem<BlockItem> GALACTIC_CENTRIFUGE = blockItem(ModBlocks.GALACTIC_CENTRIFUGE);
    public static final DeferredItem<BlockItem> ATMOSPHERIC_COMPRESSOR = blockItem(ModBlocks.ATMOSPHERIC_COMPRESSOR);
    public static final DeferredItem<BlockItem> WARP_DRIVE_FLYWHEEL = blockItem(ModBlocks.WARP_DRIVE_FLYWHEEL);

    // Raw materials / ingots
    public static final DeferredItem<Item> ALIEN_ALLOY_INGOT = ITEMS.register("alien_alloy_ingot",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> VOID_CRYSTAL = ITEMS.register("void_crystal",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> VOID_STEEL_INGOT = ITEMS.register("void_steel_ingot",
            () -> new Item(new Item.Properties()));
    /**
     * It is registered as moon_dust_item, not moon_dust, which keeps it apart from any block item
     * whose block path is moon_dust in this shared register.
     */
    public static final DeferredItem<Item> MOON_DUST_ITEM = ITEMS.register("moon_dust_item",
            () -> new Item(new Item.Properties()));

    // Loot
    public static final DeferredItem<Item> ALIEN_ALLOY_SCRAP = ITEMS.register("alien_alloy_scrap",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> KEPLER_CRYSTAL_SHARD = ITEMS.register("kepler_crystal_shard",
            () -> new Item(new Item.Properties()));
    /**
     * A constructor reference can act as the supplier only because StarChartItem has a no-argument
     * constructor, so that class sets its own properties.
     */
    public static final DeferredItem<Item> STAR_CHART = ITEMS.register("star_chart",
            StarChartItem::new);

    // Components
    public static final DeferredItem<Item> THRUST_MODULE = ITEMS.register("thrust_module",
            () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> ROBOT_CORE = ITEMS.register("robot_core",
            () -> new Item(new Item.Properties()));

    // Spawn eggs
    public static final DeferredItem<DeferredSpawnEggItem> ALIEN_GRUB_SPAWN_EGG =
            ITEMS.register("alien_grub_spawn_egg", () ->
                    new DeferredSpawnEggItem(ModEntities.ALIEN_GRUB, 0x4a4a4a, 0x1e1e1e,
                            new Item.Properties()));
    /**
     * Spawn eggs take the entity type holder itself rather than its value, so the entity type is
     * resolved lazily. The two ints are the egg's base and spot colours as 0xRRGGBB.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ALIEN_CRAWLER_SPAWN_EGG =
            ITEMS.register("alien_crawler_spawn_egg", () ->
                    new DeferredSpawnEggItem(ModEntities.ALIEN_CRAWLER, 0x1c1c1c, 0xc4c4c4,
                            new Item.Properties()));
    /**
     * Leading zeros are dropped from colour literals: 0x5500 is 0x005500, which is red 0, green
     * 0x55, blue 0.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ALIEN_WANDERER_SPAWN_EGG =
            ITEMS.register("alien_wanderer_spawn_egg", () ->
                    new DeferredSpawnEggItem(ModEntities.ALIEN_WANDERER, 0x5500, 0xaaaaaa,
                            new Item.Properties()));
    /**
     * 0xFFFF is likewise 0x00FFFF, which is no red and full green and blue.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROBOT_SPAWN_EGG =
            ITEMS.register("robot_spawn_egg", () ->
                    new DeferredSpawnEggItem(ModEntities.ROBOT, 0xD0D0D0, 0xFFFF,
                            new Item.Properties()));

    // Food
    public static final DeferredItem<Item> ALIEN_PROTEIN = ITEMS.register("alien_protein",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder().nutrition(3).saturationModifier(0.5f).build())));
    /**
     * Saturation restored is nutrition times modifier times two. Here 5 × 0.8 × 2 gives 8.0,
     * against 3 × 0.5 × 2 = 3.0 for alien protein.
     */
    public static final DeferredItem<Item> ALIEN_FRUIT = ITEMS.register("alien_fruit",
            () -> new Item(new Item.Properties().food(
                    new FoodProperties.Builder().nutrition(5).saturationModifier(0.8f).build())));

    // Space suit
    public static final DeferredItem<ArmorItem> SPACE_HELMET = ITEMS.register("space_helmet",
            () -> new SpaceHelmetItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET,
                    new Item.Properties()));
    /**
     * The SPACE_HELMET field is typed ArmorItem, so SpaceHelmetItem has to extend it. This piece
     * and the other two below are plain ArmorItems whose defense values come from the netherite
     * material.
     */
    public static final DeferredItem<ArmorItem> SPACE_CHESTPLATE = ITEMS.register("space_chestplate",
            () -> new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties()));
    public static final DeferredItem<ArmorItem> SPACE_LEGGINGS = ITEMS.register("space_leggings",
            () -> new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.LEGGINGS,
                    new Item.Properties()));
    public static final DeferredItem<ArmorItem> SPACE_BOOTS = ITEMS.register("space_boots",
            () -> new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.BOOTS,
                    new Item.Properties()));
    /**
     * Like STAR_CHART, it relies on OxygenTankItem having a no-argument constructor to serve as
     * the supplier.
     */
    public static final DeferredItem<Item> OXYGEN_TANK = ITEMS.register("oxygen_tank",
            OxygenTankItem::new);

    /**
     * Registers a plain BlockItem under the block's own path, so the block and its item share an
     * id. block.get() sits inside the supplier because it only works once blocks are registered,
     * and NeoForge registers blocks before items. This method is called during field
     * initialization, so it depends on ITEMS already being set.
     */
    private static <T extends Block> DeferredItem<BlockItem> blockItem(DeferredBlock<T> block) {
        return ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
    }
}

/*
 * Defines the ore vein configured features that ModPlacedFeatures wraps with placement rules.
 * bootstrap builds one rule test per host block kind and registers every vein through ore, which
 * pairs a rule test, an ore block and a vein size. The key constants are created when the class
 * loads, independent of bootstrap, so a key can exist without a registered entry, as the two zinc
 * keys do.
 */
package com.quasator.galacticcreate.worldgen;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.registry.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Ore features for the overworld, the Moon and Mars. Each ore replaces its dimension's base block:
 * stone in the overworld, moon dust on the Moon and Mars rock on Mars.
 */
public class ModConfiguredFeatures {
    /**
     * Uses the same ore block, ASTEROID_VOID_CRYSTAL_ORE, as the Mars void crystal vein further
     * down.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_VOID_CRYSTAL_ORE = registerKey("void_crystal_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_ORE = registerKey("moon_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_COAL = registerKey("moon_coal");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_IRON = registerKey("moon_iron");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_COPPER = registerKey("moon_copper");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_GOLD = registerKey("moon_gold");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_REDSTONE = registerKey("moon_redstone");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_DIAMOND = registerKey("moon_diamond");

    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_COPPER_ORE = registerKey("mars_copper_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_COAL = registerKey("mars_coal");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_IRON = registerKey("mars_iron");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_GOLD = registerKey("mars_gold");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_REDSTONE = registerKey("mars_redstone");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_DIAMOND = registerKey("mars_diamond");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_LAPIS = registerKey("mars_lapis");
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_VOID_CRYSTAL = registerKey("mars_void_crystal");

    /**
     * Zinc keys are never registered here; ModPlacedFeatures looks them up with get and places no
     * zinc while they stay empty.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> MARS_ZINC = registerKey("mars_zinc");
    /**
     * Like MARS_ZINC, it has no registration in bootstrap.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> MOON_ZINC = registerKey("moon_zinc");

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Matches any block in the stone ore replaceables tag, so overworld veins can replace
        // stone and the other members of that tag.
        RuleTest stone = new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        // Matches one exact block, so Moon veins only replace moon dust. Resolving the block
        // holders here needs block registration to have already run.
        RuleTest moonDust = new BlockMatchTest(ModBlocks.MOON_DUST.get());
        RuleTest marsRock = new BlockMatchTest(ModBlocks.MARS_ROCK.get());

        // ===== Overworld =====
        ore(context, OVERWORLD_VOID_CRYSTAL_ORE, stone, ModBlocks.ASTEROID_VOID_CRYSTAL_ORE.get(), 4);

        // ===== Moon =====
        ore(context, MOON_ORE, moonDust, ModBlocks.MOON_ORE.get(), 9);
        // Vanilla stone-variant ores are set into moon dust. Sizes run from 17 for coal down to 8
        // for redstone and diamond, so coal veins come out roughly twice as large.
        ore(context, MOON_COAL, moonDust, Blocks.COAL_ORE, 17);
        ore(context, MOON_IRON, moonDust, Blocks.IRON_ORE, 9);
        ore(context, MOON_COPPER, moonDust, Blocks.COPPER_ORE, 10);
        ore(context, MOON_GOLD, moonDust, Blocks.GOLD_ORE, 9);
        ore(context, MOON_REDSTONE, moonDust, Blocks.REDSTONE_ORE, 8);
        ore(context, MOON_DIAMOND, moonDust, Blocks.DIAMOND_ORE, 8);

        // ===== Mars =====
        ore(context, MARS_COPPER_ORE, marsRock, ModBlocks.MARS_COPPER_ORE.get(), 10);
        ore(context, MARS_COAL, marsRock, Blocks.COAL_ORE, 17);
        ore(context, MARS_IRON, marsRock, Blocks.IRON_ORE, 9);
        ore(context, MARS_GOLD, marsRock, Blocks.GOLD_ORE, 9);
        ore(context, MARS_REDSTONE, marsRock, Blocks.REDSTONE_ORE, 8);
        ore(context, MARS_DIAMOND, marsRock, Blocks.DIAMOND_ORE, 8);
        ore(context, MARS_LAPIS, marsRock, Blocks.LAPIS_ORE, 7);
        // Mars void crystal veins use size 4, the same as the overworld ones, the smallest of all
        // veins here.
        ore(context, MARS_VOID_CRYSTAL, marsRock, ModBlocks.ASTEROID_VOID_CRYSTAL_ORE.get(), 4);
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, GalacticCreate.rl(name));
    }

    /** A vein of up to size blocks of ore, placed only where the rule test matches. */
    private static void ore(BootstrapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key,
                            RuleTest replaces, Block ore, int size) {
        // The three-argument OreConfiguration sets no discard chance on air exposure, so ore
        // touching caves is kept. The ore goes in its default block state, and the codec limits
        // size to 0 to 64.
        context.register(key, new ConfiguredFeature<>(Feature.ORE, new OreConfiguration(replaces, ore.defaultBlockState(), size)));
    }
}

/*
 * Defines five custom dimensions for data generation, each with a Level key, a DimensionType key
 * and a LevelStem key under one shared name. bootstrapType registers the physical rules of each
 * type. bootstrapStem pairs each type with a chunk generator built from one fixed biome and a
 * noise settings entry. Those types, biomes and noise settings are fetched through lookups, so
 * they must exist in the registry set being built or getOrThrow fails. Moon and mars use noise
 * settings from ModNoiseSettings, and kepler, asteroid belt and gas giant skies reuse vanilla
 * presets.
 */
package com.quasator.galacticcreate.worldgen;

import com.quasator.galacticcreate.GalacticCreate;

import java.util.OptionalLong;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDimensions {

    public static final DeferredRegister<LevelStem> LEVEL_STEMS =
            DeferredRegister.create(Registries.LEVEL_STEM, "galactic_create");

    // --- Resource Keys ---
    public static final ResourceKey<Level> MOON = ResourceKey.create(Registries.DIMENSION, GalacticCreate.rl("moon"));
    public static final ResourceKey<Level> MARS = ResourceKey.create(Registries.DIMENSION, GalacticCreate.rl("mars"));
    public static final ResourceKey<Level> KEPLER = ResourceKey.create(Registries.DIMENSION, GalacticCreate.rl("kepler"));
    public static final ResourceKey<Level> ASTEROID_BELT = ResourceKey.create(Registries.DIMENSION, GalacticCreate.rl("asteroid_belt"));

    public static final ResourceKey<Level> GAS_GIANT_SKIES = ResourceKey.create(
            Registries.DIMENSION,
            GalacticCreate.rl("gas_giant_skies")
    );

    /**
     * Type keys are fetched by key in bootstrapStem, so each type key and its registration in
     * bootstrapType must stay paired, or building the stems fails.
     */
    public static final ResourceKey<DimensionType> MOON_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE, GalacticCreate.rl("moon"));
    public static final ResourceKey<DimensionType> MARS_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE, GalacticCreate.rl("mars"));
    public static final ResourceKey<DimensionType> KEPLER_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE, GalacticCreate.rl("kepler"));
    public static final ResourceKey<DimensionType> ASTEROID_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE, GalacticCreate.rl("asteroid_belt"));

    public static final ResourceKey<DimensionType> GAS_GIANT_TYPE = ResourceKey.create(
            Registries.DIMENSION_TYPE,
            GalacticCreate.rl("gas_giant_skies")
    );

    /**
     * Each stem key uses the same location as its Level key, which is how the level made from a
     * stem gets that Level key; renaming one side without the other separates them.
     */
    public static final ResourceKey<LevelStem> MOON_STEM = ResourceKey.create(Registries.LEVEL_STEM, GalacticCreate.rl("moon"));
    public static final ResourceKey<LevelStem> MARS_STEM = ResourceKey.create(Registries.LEVEL_STEM, GalacticCreate.rl("mars"));
    public static final ResourceKey<LevelStem> KEPLER_STEM = ResourceKey.create(Registries.LEVEL_STEM, GalacticCreate.rl("kepler"));
    public static final ResourceKey<LevelStem> ASTEROID_STEM = ResourceKey.create(Registries.LEVEL_STEM, GalacticCreate.rl("asteroid_belt"));

    public static final ResourceKey<LevelStem> GAS_GIANT_STEM = ResourceKey.create(Registries.LEVEL_STEM, GalacticCreate.rl("gas_giant_skies"));

    /**
     * Arguments run in the order fixed time, skylight, ceiling, ultra-warm, natural, coordinate
     * scale, bed works, respawn anchor works, minY, height, logical height, infiniburn tag,
     * effects location, ambient light and monster settings, as labelled on the gas giant entry.
     * With minY -64 and height 384, every type spans y -64 to 319 (-64 + 384 - 1). MonsterSettings
     * takes piglin safe, raids, monster spawn light test and block light limit; mars and kepler
     * turn raids on and set the limit to 7, and the others set both to off or zero.
     */
    public static void bootstrapType(BootstrapContext<DimensionType> context) {
        // MOON: no skylight, time fixed at 18000
        context.register(MOON_TYPE, new DimensionType(
                OptionalLong.of(18000), false, false, false, false, 1.0,
                true, false, -64, 384, 384, BlockTags.INFINIBURN_OVERWORLD,
                GalacticCreate.rl("moon"), 0.05f, new DimensionType.MonsterSettings(false, false, ConstantInt.of(0), 0)
        ));

        // MARS
        context.register(MARS_TYPE, new DimensionType(
                OptionalLong.empty(), true, false, false, true, 1.0,
                true, false, -64, 384, 384, BlockTags.INFINIBURN_OVERWORLD,
                GalacticCreate.rl("mars"), 0.1f, new DimensionType.MonsterSettings(false, true, ConstantInt.of(0), 7)
        ));

        // KEPLER
        context.register(KEPLER_TYPE, new DimensionType(
                OptionalLong.empty(), true, false, false, true, 1.0,
                true, false, -64, 384, 384, BlockTags.INFINIBURN_OVERWORLD,
                GalacticCreate.rl("kepler"), 0.0f, new DimensionType.MonsterSettings(false, true, ConstantInt.of(0), 7)
        ));

        // ASTEROID: no skylight, beds don't work
        context.register(ASTEROID_TYPE, new DimensionType(
                OptionalLong.empty(), false, false, false, false, 1.0,
                false, false, -64, 384, 384, BlockTags.INFINIBURN_END,
                GalacticCreate.rl("asteroid_belt"), 0.1f, new DimensionType.MonsterSettings(false, false, ConstantInt.of(0), 0)
        ));

        // Gas giant type has skylight and is natural like mars, but beds and anchors are off, and
        // its ambient light of 0.2 is the highest of the five (moon 0.05, kepler 0.0).
        context.register(GAS_GIANT_TYPE, new DimensionType(
                OptionalLong.empty(),
                true,                  // hasSkylight
                false,                 // hasCeiling
                false,                 // ultraWarm
                true,                  // natural
                1.0,                   // coordinateScale
                false,                 // bedWorks
                false,                 // respawnAnchorWorks
                -64,                   // minY
                384,                   // height
                384,                   // logicalHeight
                BlockTags.INFINIBURN_OVERWORLD,
                GalacticCreate.rl("gas_giant_skies"),
                0.2f,                  // ambientLight
                new DimensionType.MonsterSettings(false, false, ConstantInt.of(0), 0)
        ));
    }

    /**
     * FixedBiomeSource gives every position in a dimension the same biome, so each dimension here
     * is a single biome over terrain shaped by its noise settings.
     */
    public static void bootstrapStem(BootstrapContext<LevelStem> context) {
        // getOrThrow on these lookups throws when a key is not in the registry set, so the
        // ModBiomes entries, the types from bootstrapType and the ModNoiseSettings entries must be
        // registered in the same data run.
        HolderGetter<Biome> biomeRegistry = context.lookup(Registries.BIOME);
        HolderGetter<DimensionType> dimTypes = context.lookup(Registries.DIMENSION_TYPE);
        HolderGetter<NoiseGeneratorSettings> noiseGenSettings = context.lookup(Registries.NOISE_SETTINGS);

        // MOON STEM
        context.register(MOON_STEM, new LevelStem(
                dimTypes.getOrThrow(MOON_TYPE),
                new NoiseBasedChunkGenerator(
                        new FixedBiomeSource(biomeRegistry.getOrThrow(ModBiomes.MOON_HIGHLANDS)),
                        noiseGenSettings.getOrThrow(ModNoiseSettings.MOON_NOISE)
                )
        ));

        // MARS STEM
        context.register(MARS_STEM, new LevelStem(
                dimTypes.getOrThrow(MARS_TYPE),
                new NoiseBasedChunkGenerator(
                        new FixedBiomeSource(biomeRegistry.getOrThrow(ModBiomes.MARS_CANYON)),
                        noiseGenSettings.getOrThrow(ModNoiseSettings.MARS_NOISE)
                )
        ));

        // KEPLER STEM
        context.register(KEPLER_STEM, new LevelStem(
                dimTypes.getOrThrow(KEPLER_TYPE),
                new NoiseBasedChunkGenerator(
                        new FixedBiomeSource(biomeRegistry.getOrThrow(ModBiomes.KEPLER_JUNGLE)),
                        noiseGenSettings.getOrThrow(NoiseGeneratorSettings.OVERWORLD)
                )
        ));

        // ASTEROID BELT STEM
        context.register(ASTEROID_STEM, new LevelStem(
                dimTypes.getOrThrow(ASTEROID_TYPE),
                new NoiseBasedChunkGenerator(
                        new FixedBiomeSource(biomeRegistry.getOrThrow(ModBiomes.ASTEROID_CORE)),
                        noiseGenSettings.getOrThrow(NoiseGeneratorSettings.CAVES)
                )
        ));

        // GAS GIANT SKIES STEM
        context.register(GAS_GIANT_STEM, new LevelStem(
                dimTypes.getOrThrow(GAS_GIANT_TYPE),
                new NoiseBasedChunkGenerator(
                        new FixedBiomeSource(biomeRegistry.getOrThrow(ModBiomes.GAS_GIANT_CLOUDS)),
                        noiseGenSettings.getOrThrow(NoiseGeneratorSettings.FLOATING_ISLANDS)
                )
        ));
    }
}

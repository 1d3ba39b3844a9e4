/*
 * Builds the five biome definitions that the data run writes out as datapack entries. bootstrap
 * registers one entry per key through biome, which sets climate, sky and fog colours, spawns and
 * generation. alienSpawns supplies the shared spawn table for the Moon, Mars and Kepler. ores
 * turns placed feature keys into ore generation settings, and only the Moon and Mars get any.
 * Kepler, the asteroid core and the gas giant get empty generation settings.
 */
package com.quasator.galacticcreate.worldgen;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.registry.ModEntities;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * The single biome of each dimension. ModDimensions.bootstrapStem looks these keys up, so this
 * bootstrap must run before the stems, and after the placed features it reads.
 */
public class ModBiomes {
    /**
     * Each key maps to a file under the mod's worldgen/biome folder, such as moon_highlands.json.
     */
    public static final ResourceKey<Biome> MOON_HIGHLANDS = registerKey("moon_highlands");
    public static final ResourceKey<Biome> MARS_CANYON = registerKey("mars_canyon");
    public static final ResourceKey<Biome> KEPLER_JUNGLE = registerKey("kepler_jungle");
    public static final ResourceKey<Biome> ASTEROID_CORE = registerKey("asteroid_core");
    public static final ResourceKey<Biome> GAS_GIANT_CLOUDS = registerKey("gas_giant_clouds");

    public static void bootstrap(BootstrapContext<Biome> context) {
        // Reads what the placed feature bootstrap registered, so it depends on that bootstrap
        // coming earlier in DataGenerators' WORLDGEN chain.
        HolderGetter<PlacedFeature> placed = context.lookup(Registries.PLACED_FEATURE);

        // Moon: cold and dry, black sky
        context.register(MOON_HIGHLANDS, biome(false, 0.0f, 0.0f, 0x000000, 0x1a1a1a, alienSpawns(),
                ores(placed, ModPlacedFeatures.MOON_ZINC_PLACED,
                        ModPlacedFeatures.MOON_ORE_PLACED, ModPlacedFeatures.MOON_COAL_PLACED,
                        ModPlacedFeatures.MOON_IRON_PLACED, ModPlacedFeatures.MOON_COPPER_PLACED,
                        ModPlacedFeatures.MOON_GOLD_PLACED, ModPlacedFeatures.MOON_REDSTONE_PLACED,
                        ModPlacedFeatures.MOON_DIAMOND_PLACED)));

        // Mars: warm, dusty red sky
        context.register(MARS_CANYON, biome(false, 1.2f, 0.0f, 0xd08050, 0xb05a32, alienSpawns(),
                ores(placed, ModPlacedFeatures.MARS_ZINC_PLACED,
                        ModPlacedFeatures.MARS_COPPER_ORE_PLACED, ModPlacedFeatures.MARS_COAL_PLACED,
                        ModPlacedFeatures.MARS_IRON_PLACED, ModPlacedFeatures.MARS_GOLD_PLACED,
                        ModPlacedFeatures.MARS_REDSTONE_PLACED, ModPlacedFeatures.MARS_DIAMOND_PLACED,
                        ModPlacedFeatures.MARS_LAPIS_PLACED, ModPlacedFeatures.MARS_VOID_CRYSTAL_PLACED)));

        // Kepler: hot and wet jungle
        context.register(KEPLER_JUNGLE, biome(true, 0.95f, 0.9f, 0x66cc99, 0x3f8f6f, alienSpawns(),
                new BiomeGenerationSettings.PlainBuilder().build()));

        // Asteroid belt and gas giant: no mobs and no ores
        context.register(ASTEROID_CORE, biome(false, 0.0f, 0.0f, 0x05050f, 0x101020,
                new MobSpawnSettings.Builder().build(), new BiomeGenerationSettings.PlainBuilder().build()));
        // With precipitation on and a temperature of 0.5, which is above the snow threshold, this
        // biome rains rather than snows at normal heights.
        context.register(GAS_GIANT_CLOUDS, biome(true, 0.5f, 0.8f, 0xe0b070, 0xc89050,
                new MobSpawnSettings.Builder().build(), new BiomeGenerationSettings.PlainBuilder().build()));
    }

    private static ResourceKey<Biome> registerKey(String name) {
        return ResourceKey.create(Registries.BIOME, GalacticCreate.rl(name));
    }

    /**
     * Every biome shares the same water and water fog colours; only the sky and fog colours are
     * passed in.
     */
    private static Biome biome(boolean precipitation, float temperature, float downfall, int skyColor, int fogColor,
                               MobSpawnSettings spawns, BiomeGenerationSettings generation) {
        return new Biome.BiomeBuilder()
                .hasPrecipitation(precipitation)
                .temperature(temperature)
                .downfall(downfall)
                .specialEffects(new BiomeSpecialEffects.Builder()
                        .skyColor(skyColor)
                        .fogColor(fogColor)
                        .waterColor(0x3f76e4)
                        .waterFogColor(0x050533)
                        .build())
                .mobSpawnSettings(spawns)
                .generationSettings(generation)
                .build();
    }

    /** The three alien types; the entity holders are bound once the registries are filled. */
    private static MobSpawnSettings alienSpawns() {
        // SpawnerData takes weight, minimum and maximum group size. The creature category holds
        // the grub at weight 10 and the wanderer at 2, so a creature pick is the grub about 10 out
        // of 12 times, in groups of 2 to 4. The crawler is alone in the monster category and comes
        // in groups of 1 to 3.
        return new MobSpawnSettings.Builder()
                .addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.ALIEN_GRUB.get(), 10, 2, 4))
                .addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.ALIEN_CRAWLER.get(), 8, 1, 3))
                .addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.ALIEN_WANDERER.get(), 2, 1, 1))
                .build();
    }

    /** Underground ores; zinc is added only when its placed feature was registered. */
    @SafeVarargs
    private static BiomeGenerationSettings ores(HolderGetter<PlacedFeature> placed, ResourceKey<PlacedFeature> zinc,
                                                ResourceKey<PlacedFeature>... ores) {
        // Features within one generation step run in the order they are added: the listed ores in
        // argument order, then zinc last.
        BiomeGenerationSettings.PlainBuilder generation = new BiomeGenerationSettings.PlainBuilder();
        for (ResourceKey<PlacedFeature> ore : ores) {
            // getOrThrow aborts the data run if any listed ore has no placed feature, unlike the
            // Optional lookup used for zinc below.
            generation.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, placed.getOrThrow(ore));
        }
        placed.get(zinc).ifPresent(h -> generation.addFeature(GenerationStep.Decoration.UNDERGROUND_ORES, h));
        return generation.build();
    }
}

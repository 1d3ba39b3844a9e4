/*
 * Builds noise settings for the moon and mars by copying the vanilla overworld settings and
 * swapping only the blocks. Noise shape, noise router, spawn target, sea level, ore veins and
 * random source come from the overworld, so the terrain has the same shape. The default block,
 * fluid and surface rules are replaced. ModDimensions fetches the results by MOON_NOISE and
 * MARS_NOISE, and ModBlocks suppliers are read with get() here, so those blocks must be registered
 * before this runs.
 */
package com.quasator.galacticcreate.worldgen;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.registry.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModNoiseSettings {
    public static final ResourceKey<NoiseGeneratorSettings> MOON_NOISE = ResourceKey.create(Registries.NOISE_SETTINGS, GalacticCreate.rl("moon"));
    public static final ResourceKey<NoiseGeneratorSettings> MARS_NOISE = ResourceKey.create(Registries.NOISE_SETTINGS, GalacticCreate.rl("mars"));

    /**
     * The two false arguments select neither amplified terrain nor large biomes.
     */
    public static void bootstrap(BootstrapContext<NoiseGeneratorSettings> context) {
        // Overworld settings used as the base for both dimensions
        NoiseGeneratorSettings overworld = NoiseGeneratorSettings.overworld(context, false, false);

        // --- MOON SETTINGS ---
        SurfaceRules.RuleSource moonSurface = SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(ModBlocks.MOON_DUST.get().defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(ModBlocks.MOON_DUST.get().defaultBlockState()))
        );

        // With air as the default fluid, space below sea level that would fill with water stays
        // empty. The two false flags leave mob generation on and turn aquifers off.
        NoiseGeneratorSettings moonSettings = new NoiseGeneratorSettings(
                overworld.noiseSettings(),
                ModBlocks.MOON_DUST.get().defaultBlockState(),
                Blocks.AIR.defaultBlockState(),
                overworld.noiseRouter(),
                moonSurface,
                overworld.spawnTarget(),
                overworld.seaLevel(),
                false,
                false,
                overworld.oreVeinsEnabled(),
                overworld.useLegacyRandomSource()
        );

        context.register(MOON_NOISE, moonSettings);

        // --- MARS SETTINGS ---
        SurfaceRules.RuleSource marsSurface = SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.ON_FLOOR, SurfaceRules.state(ModBlocks.ALIEN_SOIL.get().defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.UNDER_FLOOR, SurfaceRules.state(ModBlocks.MARS_ROCK.get().defaultBlockState()))
        );

        // Mars differs from the moon only in its blocks. Mars rock takes the place of stone, and
        // because the sequence uses the first rule that matches, the top floor block becomes alien
        // soil and the blocks under it mars rock.
        NoiseGeneratorSettings marsSettings = new NoiseGeneratorSettings(
                overworld.noiseSettings(),
                ModBlocks.MARS_ROCK.get().defaultBlockState(),
                Blocks.AIR.defaultBlockState(),
                overworld.noiseRouter(),
                marsSurface,
                overworld.spawnTarget(),
                overworld.seaLevel(),
                false,
                false,
                overworld.oreVeinsEnabled(),
                overworld.useLegacyRandomSource()
        );

        context.register(MARS_NOISE, marsSettings);
    }
}

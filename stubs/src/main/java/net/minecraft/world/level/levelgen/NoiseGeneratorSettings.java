// Stand-in for Minecraft's NoiseGeneratorSettings (not the real game).
package net.minecraft.world.level.levelgen;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record NoiseGeneratorSettings(NoiseSettings noiseSettings, BlockState defaultBlock, BlockState defaultFluid,
                                     NoiseRouter noiseRouter, SurfaceRules.RuleSource surfaceRule, List<?> spawnTarget,
                                     int seaLevel, boolean disableMobGeneration, boolean aquifersEnabled,
                                     boolean oreVeinsEnabled, boolean useLegacyRandomSource) {
    public static final ResourceKey<NoiseGeneratorSettings> OVERWORLD = key("overworld");
    public static final ResourceKey<NoiseGeneratorSettings> CAVES = key("caves");
    public static final ResourceKey<NoiseGeneratorSettings> FLOATING_ISLANDS = key("floating_islands");

    // Stone and water, sea level 63, aquifers and ore veins on.
    public static NoiseGeneratorSettings overworld(BootstrapContext<?> context, boolean amplified, boolean largeBiomes) {
        // amplified and largeBiomes are ignored, and noise, router, surface rule and spawn target
        // are empty, unlike Minecraft's overworld settings.
        return new NoiseGeneratorSettings(new NoiseSettings(), Blocks.STONE.defaultBlockState(), Blocks.WATER.defaultBlockState(),
                new NoiseRouter(), SurfaceRules.sequence(), List.of(), 63, false, true, true, false);
    }

    private static ResourceKey<NoiseGeneratorSettings> key(String name) {
        return ResourceKey.create(Registries.NOISE_SETTINGS, ResourceLocation.withDefaultNamespace(name));
    }
}

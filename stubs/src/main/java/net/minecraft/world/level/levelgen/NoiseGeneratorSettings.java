// Stand-in for Minecraft's NoiseGeneratorSettings (not the real game): the settings record and the presets this mod names.
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public record NoiseGeneratorSettings(NoiseSettings noiseSettings, BlockState defaultBlock, BlockState defaultFluid,
                                     NoiseRouter noiseRouter, SurfaceRules.RuleSource surfaceRule, List<?> spawnTarget,
                                     int seaLevel, boolean disableMobGeneration, boolean aquifersEnabled,
                                     boolean oreVeinsEnabled, boolean useLegacyRandomSource) {
    public static final ResourceKey<NoiseGeneratorSettings> OVERWORLD = key("overworld");
    public static final ResourceKey<NoiseGeneratorSettings> CAVES = key("caves");
    public static final ResourceKey<NoiseGeneratorSettings> FLOATING_ISLANDS = key("floating_islands");

    /** The overworld preset: stone and water from y -64 to 320, sea level 63, aquifers and ore veins on. */
    public static NoiseGeneratorSettings overworld(BootstrapContext<?> context, boolean amplified, boolean largeBiomes) {
        return new NoiseGeneratorSettings(new NoiseSettings(-64, 384, 1, 2), Blocks.STONE.defaultBlockState(),
                Blocks.WATER.defaultBlockState(), new NoiseRouter(), SurfaceRules.sequence(), List.of(),
                63, false, true, true, false);
    }

    private static ResourceKey<NoiseGeneratorSettings> key(String name) {
        return ResourceKey.create(Registries.NOISE_SETTINGS, ResourceLocation.withDefaultNamespace(name));
    }
}

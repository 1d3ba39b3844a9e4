// Stand-in for Minecraft's BiomeGenerationSettings (not the real game).
package net.minecraft.world.level.biome;

import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;

/**
 * addFeature discards features, which Minecraft records per step.
 */
public class BiomeGenerationSettings {
    public static class PlainBuilder {
        public PlainBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) { return this; }
        public BiomeGenerationSettings build() { return new BiomeGenerationSettings(); }
    }
}

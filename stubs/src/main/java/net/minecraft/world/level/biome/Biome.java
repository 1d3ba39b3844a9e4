// Stand-in for Minecraft's Biome (not the real game).
package net.minecraft.world.level.biome;

/**
 * Setters discard their values; Minecraft's build throws if one is missing.
 */
public class Biome {
    public static class BiomeBuilder {
        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) { return this; }
        public BiomeBuilder temperature(float temperature) { return this; }
        public BiomeBuilder downfall(float downfall) { return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) { return this; }
        public BiomeBuilder mobSpawnSettings(MobSpawnSettings settings) { return this; }
        public BiomeBuilder generationSettings(BiomeGenerationSettings settings) { return this; }
        public Biome build() { return new Biome(); }
    }
}

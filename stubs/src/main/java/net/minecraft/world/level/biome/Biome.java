// Stand-in for Minecraft's Biome (not the real game).
package net.minecraft.world.level.biome;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects specialEffects;
    private final MobSpawnSettings mobSettings;
    private final BiomeGenerationSettings generationSettings;

    private Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects specialEffects,
                  MobSpawnSettings mobSettings, BiomeGenerationSettings generationSettings) {
        this.hasPrecipitation = hasPrecipitation;
        this.temperature = temperature;
        this.downfall = downfall;
        this.specialEffects = specialEffects;
        this.mobSettings = mobSettings;
        this.generationSettings = generationSettings;
    }

    public static class BiomeBuilder {
        private Boolean hasPrecipitation;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder hasPrecipitation(boolean hasPrecipitation) { this.hasPrecipitation = hasPrecipitation; return this; }
        public BiomeBuilder temperature(float temperature) { this.temperature = temperature; return this; }
        public BiomeBuilder downfall(float downfall) { this.downfall = downfall; return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects effects) { this.specialEffects = effects; return this; }
        public BiomeBuilder mobSpawnSettings(MobSpawnSettings settings) { this.mobSpawnSettings = settings; return this; }
        public BiomeBuilder generationSettings(BiomeGenerationSettings settings) { this.generationSettings = settings; return this; }

        public Biome build() {
            if (hasPrecipitation == null || temperature == null || downfall == null || specialEffects == null
                    || mobSpawnSettings == null || generationSettings == null) {
                throw new IllegalStateException("Missing parameters to build sound biome");
            }
            return new Biome(hasPrecipitation, temperature, downfall, specialEffects, mobSpawnSettings, generationSettings);
        }
    }
}

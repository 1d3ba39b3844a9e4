// Stand-in for Minecraft's BiomeSpecialEffects (not the real game).
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;

    private BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
    }

    public static class Builder {
        private Integer fogColor;
        private Integer waterColor;
        private Integer waterFogColor;
        private Integer skyColor;

        public Builder fogColor(int color) { this.fogColor = color; return this; }
        public Builder waterColor(int color) { this.waterColor = color; return this; }
        public Builder waterFogColor(int color) { this.waterFogColor = color; return this; }
        public Builder skyColor(int color) { this.skyColor = color; return this; }

        public BiomeSpecialEffects build() {
            if (fogColor == null) throw new IllegalStateException("Missing 'fog' color.");
            if (waterColor == null) throw new IllegalStateException("Missing 'water' color.");
            if (waterFogColor == null) throw new IllegalStateException("Missing 'water fog' color.");
            if (skyColor == null) throw new IllegalStateException("Missing 'sky' color.");
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor);
        }
    }
}

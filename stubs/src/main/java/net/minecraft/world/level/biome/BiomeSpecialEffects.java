// Stand-in for Minecraft's BiomeSpecialEffects (not the real game).
package net.minecraft.world.level.biome;

/**
 * Colors are discarded; Minecraft's build requires them.
 */
public class BiomeSpecialEffects {
    public static class Builder {
        public Builder fogColor(int color) { return this; }
        public Builder waterColor(int color) { return this; }
        public Builder waterFogColor(int color) { return this; }
        public Builder skyColor(int color) { return this; }
        public BiomeSpecialEffects build() { return new BiomeSpecialEffects(); }
    }
}

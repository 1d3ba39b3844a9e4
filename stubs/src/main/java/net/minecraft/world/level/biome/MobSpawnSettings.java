// Stand-in for Minecraft's MobSpawnSettings (not the real game).
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.*;

/**
 * Spawn entries are discarded; Minecraft keeps them.
 */
public class MobSpawnSettings {
    public static class SpawnerData {
        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
    }

    public static class Builder {
        public Builder addSpawn(MobCategory category, SpawnerData data) { return this; }
        public MobSpawnSettings build() { return new MobSpawnSettings(); }
    }
}

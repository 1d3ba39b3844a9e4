// Stand-in for Minecraft's DimensionType (not the real game).
package net.minecraft.world.level.dimension;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.util.valueproviders.*;
import net.minecraft.world.level.block.*;

/**
 * Skips Minecraft's checks that throw on invalid minY, height or logicalHeight.
 */
public record DimensionType(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultraWarm,
                            boolean natural, double coordinateScale, boolean bedWorks, boolean respawnAnchorWorks,
                            int minY, int height, int logicalHeight, TagKey<Block> infiniburn,
                            ResourceLocation effectsLocation, float ambientLight, MonsterSettings monsterSettings) {
    public record MonsterSettings(boolean piglinSafe, boolean hasRaids, IntProvider monsterSpawnLightTest, int monsterSpawnBlockLightLimit) {}
}

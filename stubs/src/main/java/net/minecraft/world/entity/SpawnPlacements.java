// Stand-in for Minecraft's SpawnPlacements (not the real game).
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class SpawnPlacements {
    /**
     * A repeat register overwrites the rule here, where the game throws for a duplicate type.
     */
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();

    /** Host: what RegisterSpawnPlacementsEvent registers. */
    public static <T extends Entity> void register(EntityType<T> type, SpawnPredicate<T> predicate) { RULES.put(type, predicate); }

    /** A type with no rule may spawn. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
                                                             MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = (SpawnPredicate<T>) RULES.get(type);
        return rule == null || rule.test(type, level, spawnType, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}

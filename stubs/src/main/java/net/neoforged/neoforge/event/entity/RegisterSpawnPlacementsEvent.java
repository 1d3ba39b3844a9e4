// Stand-in for NeoForge's RegisterSpawnPlacementsEvent (not the real loader).
package net.neoforged.neoforge.event.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public RegisterSpawnPlacementsEvent() {
    }

    /** REPLACE puts this rule in place of any other; AND and OR join it with the one already there. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType,
                                            Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate,
                                            Operation operation) {
        SpawnPlacements.SpawnPredicate<T> rule = predicate;
        SpawnPlacements.Data old = SpawnPlacements.get(entityType);
        if (old != null && operation != Operation.REPLACE) {
            SpawnPlacements.SpawnPredicate<T> before = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
            boolean and = operation == Operation.AND;
            rule = (type, level, spawnType, pos, random) -> and
                    ? before.test(type, level, spawnType, pos, random) && predicate.test(type, level, spawnType, pos, random)
                    : before.test(type, level, spawnType, pos, random) || predicate.test(type, level, spawnType, pos, random);
            placementType = old.placement();
            heightmap = old.heightmap();
        }
        SpawnPlacements.register(entityType, new SpawnPlacements.Data(placementType, heightmap, rule));
    }

    public enum Operation { OR, AND, REPLACE }
}

// Stand-in for Minecraft's SpawnPlacementTypes (not the real game).
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = new SpawnPlacementType() {};
}

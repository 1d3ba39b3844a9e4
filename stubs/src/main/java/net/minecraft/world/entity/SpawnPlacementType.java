// Stand-in for Minecraft's SpawnPlacementType (not the real game).
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}

// Stand-in for Minecraft's SpawnPlacementType (not the real game): where a mob may be placed.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}

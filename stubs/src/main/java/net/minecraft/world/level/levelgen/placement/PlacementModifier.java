// Stand-in for Minecraft's PlacementModifier (not the real game): one step of a feature's placement.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}

// Stand-in for Minecraft's CountPlacement (not the real game).
package net.minecraft.world.level.levelgen.placement;

public class CountPlacement extends PlacementModifier {
    public static CountPlacement of(int count) { return new CountPlacement(); }
}

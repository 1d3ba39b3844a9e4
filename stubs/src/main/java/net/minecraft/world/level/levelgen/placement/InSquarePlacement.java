// Stand-in for Minecraft's InSquarePlacement (not the real game).
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    public static InSquarePlacement spread() { return new InSquarePlacement(); }
}

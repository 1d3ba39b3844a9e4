// Stand-in for Minecraft's RarityFilter (not the real game).
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier {
    public static RarityFilter onAverageOnceEvery(int chance) { return new RarityFilter(); }
}

// Stand-in for Minecraft's HeightRangePlacement (not the real game).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.*;

/**
 * Anchors are discarded; Minecraft places features within them.
 */
public class HeightRangePlacement extends PlacementModifier {
    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) { return new HeightRangePlacement(); }

    public static HeightRangePlacement triangle(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) { return new HeightRangePlacement(); }
}

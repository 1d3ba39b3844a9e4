// Stand-in for Minecraft's HeightRangePlacement (not the real game).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.*;

public class HeightRangePlacement extends PlacementModifier {
    private final boolean triangle;
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private HeightRangePlacement(boolean triangle, VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.triangle = triangle;
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(false, minInclusive, maxInclusive);
    }

    public static HeightRangePlacement triangle(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(true, minInclusive, maxInclusive);
    }
}

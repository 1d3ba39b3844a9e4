// Stand-in for Minecraft's VerticalAnchor (not the real game).
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    static VerticalAnchor absolute(int y) { return new VerticalAnchor() {}; }

    static VerticalAnchor aboveBottom(int offset) { return new VerticalAnchor() {}; }

    static VerticalAnchor bottom() { return aboveBottom(0); }
}

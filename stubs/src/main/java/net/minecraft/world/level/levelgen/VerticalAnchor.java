// Stand-in for Minecraft's VerticalAnchor (not the real game).
package net.minecraft.world.level.levelgen;

public interface VerticalAnchor {
    static VerticalAnchor absolute(int y) { return new Absolute(y); }

    static VerticalAnchor aboveBottom(int offset) { return new AboveBottom(offset); }

    static VerticalAnchor bottom() { return aboveBottom(0); }

    record Absolute(int y) implements VerticalAnchor {}

    record AboveBottom(int offset) implements VerticalAnchor {}
}

// Stand-in for Minecraft's MapColor (not the real game).
package net.minecraft.world.level.material;

/**
 * Each colour holds only its value, without the game's numeric id, and far fewer colours exist
 * than the game defines.
 */
public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor METAL = new MapColor(0xA7A7A7);
    public static final MapColor STONE = new MapColor(0x707070);
    public static final MapColor WATER = new MapColor(0x4040FF);
    public static final MapColor QUARTZ = new MapColor(0xFFFCF5);
    public static final MapColor PLANT = new MapColor(0x007C00);
    public static final MapColor COLOR_CYAN = new MapColor(0x4C7F99);
    public static final MapColor COLOR_GRAY = new MapColor(0x4C4C4C);
    public static final MapColor COLOR_BLACK = new MapColor(0x191919);
    public static final MapColor COLOR_PURPLE = new MapColor(0x7F3FB2);
    public static final MapColor TERRACOTTA_RED = new MapColor(0x8E3C2E);

    public final int col;

    private MapColor(int col) { this.col = col; }
}

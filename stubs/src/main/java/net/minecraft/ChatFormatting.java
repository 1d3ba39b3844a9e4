// Stand-in for Minecraft's ChatFormatting (not the real game).
package net.minecraft;

public enum ChatFormatting {
    AQUA(0x55FFFF), GRAY(0xAAAAAA), RED(0xFF5555), GREEN(0x55FF55), YELLOW(0xFFFF55), WHITE(0xFFFFFF);

    private final int color;

    ChatFormatting(int color) { this.color = color; }

}

// Stand-in for Minecraft's GuiGraphics (not the real game).
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.*;

public class GuiGraphics {
    private final Minecraft minecraft;
    /** Host view: every string drawn, in order. */
    public final List<DrawnString> drawnStrings = new ArrayList<>();

    public record DrawnString(String text, int x, int y, int color) {}

    public GuiGraphics(Minecraft minecraft) { this.minecraft = minecraft; }

    public int guiHeight() { return minecraft.getWindow().getGuiScaledHeight(); }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawnStrings.add(new DrawnString(text, x, y, color));
        return x + font.width(text);
    }
}

// Stand-in for Minecraft's Gui (not the real game).
package net.minecraft.client.gui;

import net.minecraft.client.*;

public class Gui {
    private final LayeredDraw layers = new LayeredDraw();

    /** Host: where RegisterGuiLayersEvent puts its layers. */
    public void addLayer(LayeredDraw.Layer layer) { layers.add(layer); }

    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) { layers.render(guiGraphics, deltaTracker); }
}

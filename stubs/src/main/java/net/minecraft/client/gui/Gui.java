// Stand-in for Minecraft's Gui (not the real game): the HUD, drawn as the layers registered for it.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class Gui {
    private final LayeredDraw layers = new LayeredDraw();

    /** Host: where RegisterGuiLayersEvent puts the layers registered above all others. */
    public void addLayer(LayeredDraw.Layer layer) {
        layers.add(layer);
    }

    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        layers.render(guiGraphics, deltaTracker);
    }
}

// Stand-in for Minecraft's LayeredDraw (not the real game).
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.*;

public class LayeredDraw {
    private final List<Layer> layers = new ArrayList<>();

    public LayeredDraw add(Layer layer) {
        layers.add(layer);
        return this;
    }

    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        // Layers draw with no depth offset between them, unlike in the game.
        for (Layer layer : layers) layer.render(guiGraphics, deltaTracker);
    }

    public interface Layer {
        void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker);
    }
}

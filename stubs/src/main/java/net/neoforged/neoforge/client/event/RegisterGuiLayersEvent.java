// Stand-in for NeoForge's RegisterGuiLayersEvent (not the real loader).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    /**
     * The id is ignored; the layer is simply appended.
     */
    public void registerAboveAll(ResourceLocation id, LayeredDraw.Layer layer) {
        Minecraft.getInstance().gui.addLayer(layer);
    }
}

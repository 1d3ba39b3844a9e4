// Stand-in for Minecraft's client (not the real game).
package net.minecraft.client;

import javax.annotation.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable public LocalPlayer player;
    @Nullable public ClientLevel level;
    @Nullable public Screen screen;
    public final Font font = new Font();
    public final Gui gui = new Gui();
    private final Window window = new Window();

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }

    /** Host: draws a player this frame, posting RenderPlayerEvent.Pre on the game bus as the player renderer does. */
    public void renderPlayer(Player player) {
        NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player));
    }

    public void setScreen(@Nullable Screen screen) { this.screen = screen; }

    /** The game window; the host sets its scaled height. */
    public static class Window {
        private int guiScaledHeight = 240;

        public int getGuiScaledHeight() { return guiScaledHeight; }
    }
}

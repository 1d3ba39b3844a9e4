// Stand-in for Minecraft's LocalPlayer (not the real game).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.*;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public LocalPlayer(ClientLevel level) {
        super(level);
    }
}

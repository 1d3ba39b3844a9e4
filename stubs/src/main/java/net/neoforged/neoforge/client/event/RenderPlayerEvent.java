// Stand-in for NeoForge's RenderPlayerEvent (not the real loader).
package net.neoforged.neoforge.client.event;

import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.player.*;

public abstract class RenderPlayerEvent extends PlayerEvent {
    /**
     * Carries only the player, with no renderer or pose stack.
     */
    protected RenderPlayerEvent(Player player) { super(player); }

    public static class Pre extends RenderPlayerEvent implements ICancellableEvent {
        public Pre(Player player) { super(player); }
    }
}

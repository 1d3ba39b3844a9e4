// Stand-in for NeoForge's EntityRenderersEvent (not the real loader).
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

/**
 * Only the RegisterRenderers sub-event exists, unlike NeoForge's several.
 */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                                                              EntityRendererProvider<T> entityRendererFactory) {
            EntityRenderers.register(entityType, entityRendererFactory);
        }
    }
}

// Stand-in for Minecraft's EntityRendererProvider (not the real game).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What the client gives each renderer it makes (nothing is drawn here). */
    class Context {
    }
}

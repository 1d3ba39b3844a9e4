// Stand-in for Minecraft's Fluids (not the real game).
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only empty and water are defined, unlike the game's full fluid set.
 */
public final class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid() {});
    public static final Fluid WATER = register("water", new Fluid() {});

    private static Fluid register(String name, Fluid fluid) {
        return BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace(name), fluid);
    }

    private Fluids() {}
}

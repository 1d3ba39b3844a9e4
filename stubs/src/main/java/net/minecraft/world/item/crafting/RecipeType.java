// Stand-in for Minecraft's RecipeType (not the real game).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public interface RecipeType<T extends Recipe<?>> {
    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        return new RecipeType<>() {
            @Override public String toString() { return id.toString(); }
        };
    }
}

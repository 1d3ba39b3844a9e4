// Stand-in for Minecraft's RecipeHolder (not the real game): a recipe with the id of its file.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe<?>>(ResourceLocation id, T value) {}

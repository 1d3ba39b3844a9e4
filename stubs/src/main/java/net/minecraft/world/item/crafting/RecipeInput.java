// Stand-in for Minecraft's RecipeInput (not the real game).
package net.minecraft.world.item.crafting;

public interface RecipeInput {}

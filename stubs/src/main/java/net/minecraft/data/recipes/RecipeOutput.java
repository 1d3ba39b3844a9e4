// Stand-in for Minecraft's RecipeOutput (not the real game).
package net.minecraft.data.recipes;

public interface RecipeOutput {
}

// Stand-in for Minecraft's RecipeOutput (not the real game): the sink a recipe provider builds into; this mod builds none.
package net.minecraft.data.recipes;

public interface RecipeOutput {
}

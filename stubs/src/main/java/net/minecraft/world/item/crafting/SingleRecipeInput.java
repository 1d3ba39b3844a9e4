// Stand-in for Minecraft's SingleRecipeInput (not the real game): one stack as a recipe input.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {}

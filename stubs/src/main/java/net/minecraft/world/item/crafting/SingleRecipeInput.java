// Stand-in for Minecraft's SingleRecipeInput (not the real game).
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {}

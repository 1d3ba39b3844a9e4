// Stand-in for JEI's IRecipeSlotBuilder (not the real mod).
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.ingredients.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> ingredientType, I ingredient);

    IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback tooltipCallback);

    IRecipeSlotBuilder setFluidRenderer(long capacity, boolean showCapacity, int width, int height);
}

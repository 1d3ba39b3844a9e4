/*
 * Describes how JEI displays a centrifuging recipe: a blank 120 by 50 panel with the centrifuge
 * block as its icon, one input slot filled from the recipe's ingredient and up to two output
 * slots.
 */
package com.quasator.galacticcreate.compat.jei;

import com.quasator.galacticcreate.recipe.CentrifugingRecipe;
import com.quasator.galacticcreate.registry.ModBlocks;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class CentrifugingCategory implements IRecipeCategory<CentrifugingRecipe> {

    private final IDrawable background;
    private final IDrawable icon;

    public CentrifugingCategory(IGuiHelper guiHelper) {
        // The blank drawable only reserves the area; setRecipe places slots inside it by pixel
        // offsets.
        this.background = guiHelper.createBlankDrawable(120, 50);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.GALACTIC_CENTRIFUGE.get()));
    }

    @Override
    public RecipeType<CentrifugingRecipe> getRecipeType() {
        return GalacticJeiPlugin.CENTRIFUGING_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("recipe.galactic_create.centrifuging");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CentrifugingRecipe recipe, IFocusGroup focuses) {
        // addIngredients takes the whole Ingredient, so JEI cycles through every item it matches.
        builder.addSlot(RecipeIngredientRole.INPUT, 20, 16)
               .addIngredients(recipe.getIngredient());

        // Only the first two outputs get slots, so a third would not be shown; an empty list
        // leaves just the input slot.
        List<ItemStack> outputs = recipe.getOutputs();
        if (outputs.size() > 0) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 16)
                   .addItemStack(outputs.get(0));
        }
        if (outputs.size() > 1) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 100, 16)
                   .addItemStack(outputs.get(1));
        }
    }
}

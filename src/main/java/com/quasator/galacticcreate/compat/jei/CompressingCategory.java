/*
 * Describes how JEI displays a compressing recipe, whose input is a dimension rather than an item.
 * Like the centrifuging category, it draws a blank 120 by 50 panel with the atmospheric compressor
 * as its icon. Inside are an input slot, a fluid output and an optional item byproduct.
 */
package com.quasator.galacticcreate.compat.jei;

import com.quasator.galacticcreate.recipe.CompressingRecipe;
import com.quasator.galacticcreate.registry.ModBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.neoforge.NeoForgeTypes;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CompressingCategory implements IRecipeCategory<CompressingRecipe> {

    private final IDrawable background;
    private final IDrawable icon;

    public CompressingCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(120, 50);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.ATMOSPHERIC_COMPRESSOR.get()));
    }

    @Override
    public RecipeType<CompressingRecipe> getRecipeType() {
        return GalacticJeiPlugin.COMPRESSING_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("recipe.galactic_create.compressing");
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
    public void setRecipe(IRecipeLayoutBuilder builder, CompressingRecipe recipe, IFocusGroup focuses) {
        // A map item fills the input slot because the recipe takes a dimension id; the hover
        // tooltip names that id in aqua.
        builder.addSlot(RecipeIngredientRole.INPUT, 20, 16)
               .addItemStack(new ItemStack(Items.MAP))
               .addTooltipCallback((recipeSlotView, tooltip) -> tooltip.add(Component.literal("Dimension: ").append(Component.literal(recipe.getDimensionId()).withStyle(ChatFormatting.AQUA))));

        // The fluid gauge is scaled against 1000 mB, so a 500 mB output fills half of the 16 by 16
        // slot.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 16)
               .addIngredient(NeoForgeTypes.FLUID_STACK, recipe.getOutputFluid())
               .setFluidRenderer(1000L, false, 16, 16);

        ItemStack byproduct = recipe.getByproduct();
        // The byproduct slot is skipped for an empty stack, so recipes without a byproduct show
        // only the input and the fluid.
        if (!byproduct.isEmpty()) {
            builder.addSlot(RecipeIngredientRole.OUTPUT, 100, 16)
                   .addItemStack(byproduct);
        }
    }
}

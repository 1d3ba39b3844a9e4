/*
 * Connects the mod's two machine recipe types to JEI. JEI finds the class through @JeiPlugin and
 * calls its hooks. It first registers the two categories, then fills them with recipes read from
 * the client's recipe manager. Last, it marks the centrifuge and compressor blocks as catalysts so
 * their items link to those categories.
 */
package com.quasator.galacticcreate.compat.jei;

import com.quasator.galacticcreate.recipe.CentrifugingRecipe;
import com.quasator.galacticcreate.recipe.CompressingRecipe;
import com.quasator.galacticcreate.registry.ModBlocks;
import com.quasator.galacticcreate.registry.ModRecipeTypes;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class GalacticJeiPlugin implements IModPlugin {

    /**
     * The categories return these JEI keys from getRecipeType, so recipes added under a key appear
     * in the matching category.
     */
    public static final RecipeType<CentrifugingRecipe> CENTRIFUGING_TYPE = RecipeType.create("galactic_create", "centrifuging", CentrifugingRecipe.class);
    public static final RecipeType<CompressingRecipe> COMPRESSING_TYPE = RecipeType.create("galactic_create", "compressing", CompressingRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("galactic_create", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
            new CentrifugingCategory(registration.getJeiHelpers().getGuiHelper()),
            new CompressingCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Reads the client level's recipe manager, so this needs a loaded level; Minecraft's level
        // field is null otherwise.
        RecipeManager recipeManager = Minecraft.getInstance().level.getRecipeManager();

        // RecipeHolder wraps each recipe with its id; the categories take the bare recipe, so only
        // value() is kept.
        registration.addRecipes(CENTRIFUGING_TYPE,
            recipeManager.getAllRecipesFor(ModRecipeTypes.CENTRIFUGING.get()).stream().map(RecipeHolder::value).toList());

        registration.addRecipes(COMPRESSING_TYPE,
            recipeManager.getAllRecipesFor(ModRecipeTypes.COMPRESSING.get()).stream().map(RecipeHolder::value).toList());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.GALACTIC_CENTRIFUGE.get()), CENTRIFUGING_TYPE);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ATMOSPHERIC_COMPRESSOR.get()), COMPRESSING_TYPE);
    }
}

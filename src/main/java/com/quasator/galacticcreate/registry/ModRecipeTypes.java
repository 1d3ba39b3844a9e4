/*
 * Registers the two recipe types that lookups use to find centrifuging and compressing recipes.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.recipe.CentrifugingRecipe;
import com.quasator.galacticcreate.recipe.CompressingRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeTypes {

    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "galactic_create");

    /**
     * The registry id comes from the name given to register. The location passed to
     * RecipeType.simple only feeds the type's toString, so if the two strings diverge nothing
     * fails, but logs show a different name from the real id.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<CentrifugingRecipe>> CENTRIFUGING =
            RECIPE_TYPES.register("centrifuging", () ->
                    RecipeType.simple(GalacticCreate.rl("centrifuging")));

    public static final DeferredHolder<RecipeType<?>, RecipeType<CompressingRecipe>> COMPRESSING =
            RECIPE_TYPES.register("compressing", () ->
                    RecipeType.simple(GalacticCreate.rl("compressing")));
}

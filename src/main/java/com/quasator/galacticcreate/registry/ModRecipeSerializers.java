/*
 * Registers the serializers that read and write the two custom recipe kinds, one for each recipe
 * class.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.recipe.CentrifugingRecipe;
import com.quasator.galacticcreate.recipe.CompressingRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeSerializers {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "galactic_create");

    /**
     * A recipe file names one of these ids, such as galactic_create:centrifuging, in its type
     * field to pick the serializer. Serializer::new needs a no-argument constructor, and the names
     * match the recipe types in ModRecipeTypes.
     */
    public static final DeferredHolder<RecipeSerializer<?>, CentrifugingRecipe.Serializer> CENTRIFUGING =
            RECIPE_SERIALIZERS.register("centrifuging", CentrifugingRecipe.Serializer::new);

    public static final DeferredHolder<RecipeSerializer<?>, CompressingRecipe.Serializer> COMPRESSING =
            RECIPE_SERIALIZERS.register("compressing", CompressingRecipe.Serializer::new);
}

/*
 * Centrifuge recipe that turns one input stack into a list of item stacks after a stored
 * processing time. Matching checks the ingredient and requires the stack to hold at least
 * inputCount items. The vanilla result hooks expose only the first output; the full list is
 * reachable only through getOutputs. Serializer reads recipes from JSON through a MapCodec with
 * defaults and sends them over the network through a StreamCodec built on the same four fields.
 */
package com.quasator.galacticcreate.recipe;

import com.quasator.galacticcreate.registry.ModRecipeSerializers;
import com.quasator.galacticcreate.registry.ModRecipeTypes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * 离心机配方：输入物品 -> 输出物品列表。
 */
public class CentrifugingRecipe implements Recipe<SingleRecipeInput> {

    private final Ingredient ingredient;
    /**
     * The minimum stack size the input must have. matches only compares against it and removes
     * nothing.
     */
    private final int inputCount;
    /**
     * Stored as read from JSON (default 100) and only exposed through getProcessingTime.
     */
    private final int processingTime;
    /**
     * Kept as passed in, and getOutputs hands back this same list, so changing that list changes
     * the recipe.
     */
    private final List<ItemStack> outputs;

    public CentrifugingRecipe(Ingredient ingredient, int inputCount, int processingTime, List<ItemStack> outputs) {
        this.ingredient = ingredient;
        this.inputCount = inputCount;
        this.processingTime = processingTime;
        this.outputs = outputs;
    }

    /** 判断输入物品及数量是否匹配 */
    public boolean matches(ItemStack stack) {
        // Example: with inputCount 4, a matching stack of 5 passes and a stack of 3 fails. An
        // empty stack has count 0, so it fails whenever inputCount is 1 or more.
        return ingredient.test(stack) && stack.getCount() >= inputCount;
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        // The level is ignored, so the recipe matches in any dimension.
        return matches(input.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        // Only the first output is returned, as a copy the caller may modify. An empty list gives
        // EMPTY instead of throwing.
        return outputs.isEmpty() ? ItemStack.EMPTY : outputs.get(0).copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return outputs.isEmpty() ? ItemStack.EMPTY : outputs.get(0).copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializers.CENTRIFUGING.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipeTypes.CENTRIFUGING.get();
    }

    public Ingredient getIngredient() { return ingredient; }
    public int getInputCount() { return inputCount; }
    public int getProcessingTime() { return processingTime; }
    public List<ItemStack> getOutputs() { return outputs; }

    // ==================== 序列化器 ====================

    public static class Serializer implements RecipeSerializer<CentrifugingRecipe> {

        /**
         * input_count defaults to 1 and processing_time to 100 when the JSON omits them. Without
         * ingredient or outputs, decoding fails. The getter order must follow the constructor
         * parameters, because apply passes the decoded values in that order.
         */
        private static final MapCodec<CentrifugingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                Ingredient.CODEC.fieldOf("ingredient").forGetter(r -> r.ingredient),
                Codec.INT.optionalFieldOf("input_count", 1).forGetter(r -> r.inputCount),
                Codec.INT.optionalFieldOf("processing_time", 100).forGetter(r -> r.processingTime),
                ItemStack.CODEC.listOf().fieldOf("outputs").forGetter(r -> r.outputs)
        ).apply(inst, CentrifugingRecipe::new));

        /**
         * composite also passes values in order, so this sequence must match the constructor. The
         * outputs list is length-prefixed, and each entry uses the item codec that rejects empty
         * stacks.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, CentrifugingRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        Ingredient.CONTENTS_STREAM_CODEC, r -> r.ingredient,
                        ByteBufCodecs.INT, r -> r.inputCount,
                        ByteBufCodecs.INT, r -> r.processingTime,
                        ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list()), r -> r.outputs,
                        CentrifugingRecipe::new
                );

        @Override
        public MapCodec<CentrifugingRecipe> codec() { return CODEC; }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, CentrifugingRecipe> streamCodec() { return STREAM_CODEC; }
    }
}

/*
 * Compressor recipe keyed only by the dimension the level belongs to. It yields a fluid plus an
 * optional item byproduct after a processing time. matches ignores the item input and compares the
 * level's dimension id string with the stored one. The vanilla result hooks return the byproduct,
 * while the fluid is reached only through getOutputFluid. Serializer decodes JSON with defaults
 * and mirrors the same four fields over the network.
 */
package com.quasator.galacticcreate.recipe;

import com.quasator.galacticcreate.registry.ModRecipeSerializers;
import com.quasator.galacticcreate.registry.ModRecipeTypes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * 压缩机配方：按所在维度匹配 -> 输出流体 + 副产物。
 */
public class CompressingRecipe implements Recipe<SingleRecipeInput> {

    /**
     * A full namespaced id such as "minecraft:overworld". The comparison is exact, so the
     * namespace must be included.
     */
    private final String dimensionId;
    private final int processingTime;
    private final FluidStack outputFluid;
    private final ItemStack byproduct;

    public CompressingRecipe(String dimensionId, int processingTime, FluidStack outputFluid, ItemStack byproduct) {
        this.dimensionId = dimensionId;
        this.processingTime = processingTime;
        this.outputFluid = outputFluid;
        this.byproduct = byproduct;
    }

    /** 判断当前维度是否匹配 */
    public boolean matchesDimension(Level level) {
        // Example: in the Nether the left side is "minecraft:the_nether", so only a recipe stored
        // with exactly that string matches; "the_nether" alone would not.
        return level.dimension().location().toString().equals(dimensionId);
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        // The input item is never examined, so any slot content, even empty, passes once the
        // dimension matches.
        return matchesDimension(level);
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        // Returns a copy of the byproduct, which is EMPTY when the JSON omitted it. The fluid is
        // not part of this result.
        return byproduct.copy();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return byproduct.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializers.COMPRESSING.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipeTypes.COMPRESSING.get();
    }

    public String getDimensionId() { return dimensionId; }
    public int getProcessingTime() { return processingTime; }
    /**
     * Both getters return copies, so callers cannot alter the stored fluid or byproduct.
     */
    public FluidStack getOutputFluid() { return outputFluid.copy(); }
    public ItemStack getByproduct() { return byproduct.copy(); }

    // ==================== 序列化器 ====================

    public static class Serializer implements RecipeSerializer<CompressingRecipe> {

        /**
         * processing_time defaults to 200 and byproduct to EMPTY, while dimension and output_fluid
         * are required. The getters must follow the constructor's parameter order, because apply
         * passes the decoded fields in that order.
         */
        private static final MapCodec<CompressingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
                Codec.STRING.fieldOf("dimension").forGetter(r -> r.dimensionId),
                Codec.INT.optionalFieldOf("processing_time", 200).forGetter(r -> r.processingTime),
                FluidStack.CODEC.fieldOf("output_fluid").forGetter(r -> r.outputFluid),
                ItemStack.CODEC.optionalFieldOf("byproduct", ItemStack.EMPTY).forGetter(r -> r.byproduct)
        ).apply(inst, CompressingRecipe::new));

        // 副产物可以为空，需用允许空物品的编解码器
        private static final StreamCodec<RegistryFriendlyByteBuf, CompressingRecipe> STREAM_CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.STRING_UTF8, r -> r.dimensionId,
                        ByteBufCodecs.INT, r -> r.processingTime,
                        FluidStack.STREAM_CODEC, r -> r.outputFluid,
                        ItemStack.OPTIONAL_STREAM_CODEC, r -> r.byproduct,
                        CompressingRecipe::new
                );

        @Override
        public MapCodec<CompressingRecipe> codec() { return CODEC; }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, CompressingRecipe> streamCodec() { return STREAM_CODEC; }
    }
}

/*
 * Splits items using shaft power: slot 0 holds the input and slots 1 to 3 take outputs. On each
 * server tick at or above the configured minimum speed, it finds the first centrifuging recipe
 * that matches the input and counts up to a speed-scaled time. It then removes the recipe's input
 * count and inserts up to three outputs, dropping whatever does not fit above the block. Only the
 * inventory is saved, so progress restarts after reload.
 */
package com.quasator.galacticcreate.blockentity.kinetic;

import com.quasator.galacticcreate.GalacticConfig;
import com.quasator.galacticcreate.recipe.CentrifugingRecipe;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModRecipeTypes;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;

public class GalacticCentrifugeBE extends KineticBlockEntity {

    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT_START = 1;
    public static final int TOTAL_SLOTS = 4; // 1 input + 3 outputs

    private int processingTick = 0;
    private static final int PROCESS_TIME = 100; // ticks at 32 RPM

    /**
     * Marks dirty on every slot change so the inventory is saved.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    public GalacticCentrifugeBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GALACTIC_CENTRIFUGE.get(), pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null || level.isClientSide()) return;

        float speed = Math.abs(getSpeed());
        // Low speed, an empty input or no matching recipe each reset progress, so removing the
        // input restarts the count.
        if (speed < GalacticConfig.SERVER.centrifugeMinRPM.get()) {
            processingTick = 0;
            return;
        }

        ItemStack input = inventory.getStackInSlot(INPUT_SLOT);
        if (input.isEmpty()) {
            processingTick = 0;
            return;
        }

        Optional<CentrifugingRecipe> recipe = findRecipe(input);
        if (recipe.isEmpty()) {
            processingTick = 0;
            return;
        }

        processingTick++;
        // 100 ticks at 32 RPM, scaled inversely: 64 RPM gives 50, 160 gives 20, and 320 would give
        // 10 but is held at the 20-tick floor.
        int scaledTime = (int) Math.max(20, PROCESS_TIME * (32.0 / speed));

        if (processingTick >= scaledTime) {
            processingTick = 0;
            applyRecipe(recipe.get(), input);
        }
    }

    private Optional<CentrifugingRecipe> findRecipe(ItemStack input) {
        if (level == null) return Optional.empty();
        return level.getRecipeManager().getAllRecipesFor(ModRecipeTypes.CENTRIFUGING.get())
                .stream()
                .filter(holder -> holder.value().matches(input))
                .map(holder -> holder.value())
                .findFirst();
    }

    private void applyRecipe(CentrifugingRecipe recipe, ItemStack input) {
        // Consume input
        inventory.extractItem(INPUT_SLOT, recipe.getInputCount(), false);

        // Add outputs
        List<ItemStack> outputs = recipe.getOutputs();
        // Output i goes to slot 1+i; outputs past the third are not produced.
        for (int i = 0; i < outputs.size() && i < TOTAL_SLOTS - 1; i++) {
            // Inserts a copy, leaving the recipe's own stack as it is.
            ItemStack outStack = outputs.get(i).copy();
            ItemStack remaining = inventory.insertItem(OUTPUT_SLOT_START + i, outStack, false);
            // If can't fit, drop on ground
            if (!remaining.isEmpty() && level != null) {
                ItemEntity drop = new ItemEntity(level,
                        worldPosition.getX() + 0.5, worldPosition.getY() + 1.0, worldPosition.getZ() + 0.5,
                        remaining);
                level.addFreshEntity(drop);
            }
        }
        setChanged();
    }

    @Override
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        compound.put("inventory", inventory.serializeNBT(registries));
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        inventory.deserializeNBT(registries, compound.getCompound("inventory"));
    }

    @Override
    public float getGeneratedSpeed() {
        return 0;
    }
}

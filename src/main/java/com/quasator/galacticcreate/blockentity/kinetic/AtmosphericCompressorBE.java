/*
 * Turns shaft rotation into fluid. While it spins fast enough on the server, it picks the first
 * compressing recipe whose dimension check accepts this level and, after a speed-scaled delay,
 * adds that recipe's fluid to its tank. The tank is saved under "tank"; the progress counter is
 * not.
 */
package com.quasator.galacticcreate.blockentity.kinetic;

import com.quasator.galacticcreate.GalacticConfig;
import com.quasator.galacticcreate.recipe.CompressingRecipe;
import com.quasator.galacticcreate.registry.ModBlockEntities;
import com.quasator.galacticcreate.registry.ModRecipeTypes;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

public class AtmosphericCompressorBE extends KineticBlockEntity {

    private int processingTick = 0;
    private static final int PROCESS_TIME = 200;

    // Internal output fluid tank
    public final FluidTank outputTank = new FluidTank(8000) { // 8 buckets
        // Marks the block entity dirty on each tank change so the contents get saved.
        @Override
        protected void onContentsChanged() {
            setChanged();
        }
    };

    public AtmosphericCompressorBE(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ATMOSPHERIC_COMPRESSOR.get(), pos, state);
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null || level.isClientSide()) return;

        // Only the magnitude counts, not the direction; dropping below the configured minimum
        // discards progress.
        float speed = Math.abs(getSpeed());
        if (speed < GalacticConfig.SERVER.compressorMinRPM.get()) {
            processingTick = 0;
            return;
        }

        Optional<CompressingRecipe> recipe = findRecipe();
        // With no matching recipe, progress is kept, unlike in the low-speed case.
        if (recipe.isEmpty()) return;

        processingTick++;
        // 200 ticks at 64 RPM, scaled inversely: 128 RPM gives 100, 256 gives 50, and 512 would
        // give 25 but is held at the 40-tick floor.
        int scaledTime = (int) Math.max(40, PROCESS_TIME * (64.0 / speed));

        if (processingTick >= scaledTime) {
            processingTick = 0;
            FluidStack output = recipe.get().getOutputFluid();
            // The batch is added only if all of it fits; otherwise nothing is added and the
            // counter has already restarted.
            if (outputTank.fill(output, IFluidHandler.FluidAction.SIMULATE) == output.getAmount()) {
                outputTank.fill(output, IFluidHandler.FluidAction.EXECUTE);
                setChanged();
            }
        }
    }

    private Optional<CompressingRecipe> findRecipe() {
        if (level == null) return Optional.empty();
        return level.getRecipeManager().getAllRecipesFor(ModRecipeTypes.COMPRESSING.get())
                .stream()
                .filter(h -> h.value().matchesDimension(level))
                .map(h -> h.value())
                .findFirst();
    }

    @Override
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        compound.put("tank", outputTank.writeToNBT(registries, new CompoundTag()));
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        outputTank.readFromNBT(registries, compound.getCompound("tank"));
    }

    @Override
    public float getGeneratedSpeed() {
        return 0;
    }
}

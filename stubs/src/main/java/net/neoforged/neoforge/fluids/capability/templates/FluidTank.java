// Stand-in for NeoForge's FluidTank (not the real loader).
package net.neoforged.neoforge.fluids.capability.templates;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;

/**
 * Accepts any fluid, with no validator check as in NeoForge's tank, and saves a bare fluid id plus
 * a separate Amount, where NeoForge nests the whole saved stack under Fluid.
 */
public class FluidTank implements IFluidHandler {
    protected FluidStack fluid = FluidStack.EMPTY;
    protected int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        if (resource.isEmpty() || (!fluid.isEmpty() && !FluidStack.isSameFluid(fluid, resource))) return 0;
        int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
        if (filled > 0 && action == FluidAction.EXECUTE) {
            if (fluid.isEmpty()) fluid = resource.copyWithAmount(filled); else fluid.grow(filled);
            onContentsChanged();
        }
        return filled;
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        int drained = Math.min(maxDrain, fluid.getAmount());
        if (drained <= 0) return FluidStack.EMPTY;
        FluidStack out = fluid.copyWithAmount(drained);
        if (action == FluidAction.EXECUTE) {
            fluid = fluid.copyWithAmount(fluid.getAmount() - drained);
            onContentsChanged();
        }
        return out;
    }

    /** The fluid's id and amount under "Fluid" and "Amount"; an empty tank writes nothing. */
    public CompoundTag writeToNBT(HolderLookup.Provider provider, CompoundTag tag) {
        if (!fluid.isEmpty()) {
            tag.putString("Fluid", BuiltInRegistries.FLUID.getKey(fluid.getFluid()).toString());
            tag.putInt("Amount", fluid.getAmount());
        }
        return tag;
    }

    public FluidTank readFromNBT(HolderLookup.Provider provider, CompoundTag tag) {
        fluid = tag.contains("Fluid")
                ? new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse(tag.getString("Fluid"))), tag.getInt("Amount"))
                : FluidStack.EMPTY;
        return this;
    }

    protected void onContentsChanged() {
    }
}

// Stand-in for NeoForge's IFluidHandler (not the real loader).
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.*;

public interface IFluidHandler {
    /** Returns the amount taken (or that would be taken, when simulated). */
    int fill(FluidStack resource, FluidAction action);

    FluidStack drain(int maxDrain, FluidAction action);

    enum FluidAction { EXECUTE, SIMULATE }
}

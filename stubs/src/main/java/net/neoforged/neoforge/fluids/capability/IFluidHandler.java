// Stand-in for NeoForge's IFluidHandler (not the real loader).
package net.neoforged.neoforge.fluids.capability;

import net.neoforged.neoforge.fluids.*;

public interface IFluidHandler {
    int fill(FluidStack resource, FluidAction action);

    FluidStack drain(int maxDrain, FluidAction action);

    enum FluidAction { EXECUTE, SIMULATE }
}

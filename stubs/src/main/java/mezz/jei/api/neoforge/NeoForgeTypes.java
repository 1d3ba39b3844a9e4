// Stand-in for JEI's NeoForgeTypes (not the real mod).
package mezz.jei.api.neoforge;

import mezz.jei.api.ingredients.*;

import net.neoforged.neoforge.fluids.*;

public final class NeoForgeTypes {
    public static final IIngredientType<FluidStack> FLUID_STACK = new IIngredientType<>() {};

    private NeoForgeTypes() {}
}

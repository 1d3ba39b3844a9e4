// Stand-in for Minecraft's Fluid (not the real game): only what this mod calls.
package net.minecraft.world.level.material;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState defaultFluidState() { return defaultState; }

    public boolean isSame(Fluid other) { return other == this; }
}

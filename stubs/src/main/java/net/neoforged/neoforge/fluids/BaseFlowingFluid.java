// Stand-in for NeoForge's BaseFlowingFluid (not the real loader).
package net.neoforged.neoforge.fluids;

import java.util.function.*;

import net.minecraft.world.level.material.*;

/**
 * Properties store nothing in this stub, while NeoForge keeps each setting and the fluid flows by
 * them.
 */
public abstract class BaseFlowingFluid extends Fluid {
    protected BaseFlowingFluid(Properties properties) {}

    public static class Properties {
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}

        public Properties tickRate(int tickRate) { return this; }
        public Properties levelDecreasePerBlock(int levelDecreasePerBlock) { return this; }
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }
}

package com.quasator.galacticcreate.fluid;

import com.quasator.galacticcreate.registry.ModFluids;

import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * NeoForge fluid implementation for Rocket Propellant.
 */
public class RocketPropellantFluid {

    /** Shared Properties instance — passed to both the source and flowing fluid. */
    public static final BaseFlowingFluid.Properties PROPERTIES =
        new BaseFlowingFluid.Properties(
                ModFluids.ROCKET_PROPELLANT_TYPE,
                ModFluids.ROCKET_PROPELLANT_SOURCE,
                ModFluids.ROCKET_PROPELLANT_FLOWING)
            .tickRate(20)
            .levelDecreasePerBlock(2);

    /** Source fluid (produces flowing fluid around it). */
    public static class Source extends BaseFlowingFluid.Source {
        /**
         * Must be given PROPERTIES so that source and flowing share one type. tickRate(20) spreads
         * the fluid once every 20 ticks, and levelDecreasePerBlock(2) drops two levels per block.
         */
        public Source(BaseFlowingFluid.Properties props) { super(props); }
    }

    /** Flowing fluid (flows away from the source). */
    public static class Flowing extends BaseFlowingFluid.Flowing {
        /**
         * Same PROPERTIES as Source; the two variants must agree for flowing to convert back to
         * source.
         */
        public Flowing(BaseFlowingFluid.Properties props) { super(props); }
    }
}

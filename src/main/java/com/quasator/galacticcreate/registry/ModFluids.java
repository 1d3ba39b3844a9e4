/*
 * Registers the mod's fluid types and fluids in two separate deferred registers. Rocket propellant
 * gets a fluid type plus a source fluid and a flowing fluid, both built from
 * RocketPropellantFluid.PROPERTIES. Liquid oxygen and alien gas are registered here as fluid types
 * only.
 */
package com.quasator.galacticcreate.registry;

import com.quasator.galacticcreate.fluid.RocketPropellantFluid;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluids {

    /**
     * Fluids and fluid types live in different registries, so the source fluid can reuse the id
     * rocket_propellant without clashing with its type.
     */
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID, "galactic_create");

    /**
     * Fluid types carry the physical values. Density defaults to water's 1000, and temperature is
     * in kelvin with a default of 300. Propellant at density 800 is lighter than water, liquid
     * oxygen at 90 K is far colder, and alien gas's negative density marks a fluid lighter than
     * air.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "galactic_create");

    // Rocket Propellant fluid type
    public static final DeferredHolder<FluidType, FluidType> ROCKET_PROPELLANT_TYPE =
            FLUID_TYPES.register("rocket_propellant", () -> new FluidType(
                    FluidType.Properties.create()
                            .descriptionId("fluid.galactic_create.rocket_propellant")
                            .density(800)
                            .viscosity(500)
                            .temperature(300)
            ));

    // Rocket Propellant fluid (source)
    public static final DeferredHolder<Fluid, RocketPropellantFluid.Source> ROCKET_PROPELLANT_SOURCE =
            FLUIDS.register("rocket_propellant", () -> new RocketPropellantFluid.Source(
                    RocketPropellantFluid.PROPERTIES));

    // Rocket Propellant fluid (flowing)
    public static final DeferredHolder<Fluid, RocketPropellantFluid.Flowing> ROCKET_PROPELLANT_FLOWING =
            FLUIDS.register("flowing_rocket_propellant", () -> new RocketPropellantFluid.Flowing(
                    RocketPropellantFluid.PROPERTIES));

    // Liquid Oxygen fluid type
    public static final DeferredHolder<FluidType, FluidType> LIQUID_OXYGEN_TYPE =
            FLUID_TYPES.register("liquid_oxygen", () -> new FluidType(
                    FluidType.Properties.create()
                            .descriptionId("fluid.galactic_create.liquid_oxygen")
                            .density(1141)
                            .viscosity(200)
                            .temperature(90)
            ));

    // Alien Gas fluid type
    public static final DeferredHolder<FluidType, FluidType> ALIEN_GAS_TYPE =
            FLUID_TYPES.register("alien_gas", () -> new FluidType(
                    FluidType.Properties.create()
                            .descriptionId("fluid.galactic_create.alien_gas")
                            .density(-1)
                            .viscosity(25)
                            .temperature(300)
            ));
}

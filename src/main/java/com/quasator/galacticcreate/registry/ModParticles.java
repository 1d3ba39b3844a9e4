/*
 * Registers four data-free particle types in the galactic_create namespace, each a
 * SimpleParticleType that carries nothing beyond its type.
 */
package com.quasator.galacticcreate.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "galactic_create");

    /**
     * The false argument leaves overrideLimiter off, so these particles obey the client's particle
     * setting and distance cut-off instead of always showing.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WARP_SPARK =
            PARTICLE_TYPES.register("warp_spark", () -> new SimpleParticleType(false));

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LAUNCH_EXHAUST =
            PARTICLE_TYPES.register("launch_exhaust", () -> new SimpleParticleType(false));

    /**
     * The registry id is moon_dust, not the field name, so particle definitions and spawn calls by
     * id use moon_dust.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> MOON_DUST_PARTICLE =
            PARTICLE_TYPES.register("moon_dust", () -> new SimpleParticleType(false));

    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GATE_ENERGY =
            PARTICLE_TYPES.register("gate_energy", () -> new SimpleParticleType(false));
}

/*
 * Holds per-player survival state for off-world dimensions: an oxygen counter, a gravity
 * multiplier and whether the current dimension has breathable air. The class is also a NeoForge
 * attachment type registered under the "atmosphere" id, so each player gets an instance through
 * getData, and that instance is saved and loaded as NBT with the player. updateForDimension
 * rewrites gravity and the atmosphere flag from the player's current dimension. Other code reads
 * these values and drains or refills oxygen through the clamped mutators.
 */
package com.quasator.galacticcreate.capability;

import com.quasator.galacticcreate.GalacticConfig;
import com.quasator.galacticcreate.worldgen.ModDimensions;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class AtmosphereAttachment implements INBTSerializable<CompoundTag> {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "galactic_create");

    /**
     * serializable(AtmosphereAttachment::new) builds each player's starting instance from the
     * no-arg constructor, so the field initialisers below are the starting values; saving goes
     * through serializeNBT and deserializeNBT.
     */
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<AtmosphereAttachment>> ATMOSPHERE = ATTACHMENT_TYPES.register("atmosphere", 
            () -> AttachmentType.serializable(AtmosphereAttachment::new).build());

    private int oxygenLevel = 30;
    private double gravityScale = 1.0;
    private boolean hasAtmosphere = true;

    public int getOxygenLevel() {
        return oxygenLevel;
    }

    public void setOxygenLevel(int level) {
        // Only the lower bound is enforced here; unlike refillOxygen, there is no cap at 30.
        this.oxygenLevel = Math.max(0, level);
    }

    public void depleteOxygen(int amount) {
        this.oxygenLevel = Math.max(0, this.oxygenLevel - amount);
    }

    public void refillOxygen(int amount) {
        // Caps at 30, the same as the starting oxygen; for example, 29 + 5 gives 30.
        this.oxygenLevel = Math.min(30, this.oxygenLevel + amount);
    }

    public double getGravityScale() {
        return gravityScale;
    }

    public void setGravityScale(double scale) {
        this.gravityScale = scale;
    }

    public boolean hasAtmosphere() {
        return hasAtmosphere;
    }

    public void setHasAtmosphere(boolean value) {
        this.hasAtmosphere = value;
    }

    public static void updateForDimension(Player player) {
        AtmosphereAttachment data = player.getData(ATMOSPHERE);
        ResourceKey<Level> dim = player.level().dimension();

        if (dim.equals(ModDimensions.MOON)) {
            data.setHasAtmosphere(false);
            data.setGravityScale(GalacticConfig.SERVER.moonGravity.get());
        } else if (dim.equals(ModDimensions.MARS)) {
            data.setHasAtmosphere(false);
            data.setGravityScale(GalacticConfig.SERVER.marsGravity.get());
        } else if (dim.equals(ModDimensions.KEPLER)) {
            data.setHasAtmosphere(false);
            data.setGravityScale(1.0);
        } else if (dim.equals(ModDimensions.ASTEROID_BELT)) {
            data.setHasAtmosphere(false);
            data.setGravityScale(0.08);
        } else if (dim.equals(ModDimensions.GAS_GIANT_SKIES)) {
            data.setHasAtmosphere(false);
            data.setGravityScale(2.5);
        } else {
            // Any dimension not listed above, including the Overworld, counts as breathable and
            // restores one oxygen point per call, so repeated calls refill gradually: 27 becomes
            // 28, and 30 stays 30.
            data.setHasAtmosphere(true);
            data.setGravityScale(1.0);
            data.refillOxygen(1);
        }
    }

    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider p) {
        CompoundTag tag = new CompoundTag();
        tag.putInt("oxygen", oxygenLevel);
        tag.putDouble("gravity", gravityScale);
        tag.putBoolean("atmosphere", hasAtmosphere);
        return tag;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider p, CompoundTag tag) {
        // Missing keys read back as 0, 0.0 and false, so a tag without them yields zero oxygen,
        // zero gravity and no atmosphere rather than the field initialisers.
        this.oxygenLevel = tag.getInt("oxygen");
        this.gravityScale = tag.getDouble("gravity");
        this.hasAtmosphere = tag.getBoolean("atmosphere");
    }
}

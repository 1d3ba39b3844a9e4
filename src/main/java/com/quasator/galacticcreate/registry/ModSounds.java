/*
 * Registers the sound events through one helper, so each name serves as both registry path and
 * sound location. Fields are grouped by what plays them. Because statics initialize in order,
 * SOUNDS must stay above every field that calls register. Each event is created when the register
 * fires, and its audio is looked up by that same galactic_create location.
 */
package com.quasator.galacticcreate.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "galactic_create");

    // Spacecraft
    public static final DeferredHolder<SoundEvent, SoundEvent> SPACECRAFT_LAUNCH =
            register("spacecraft_launch");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPACECRAFT_LAND =
            register("spacecraft_land");

    // Jump gate
    public static final DeferredHolder<SoundEvent, SoundEvent> JUMP_GATE_ACTIVATE =
            register("jump_gate_activate");
    public static final DeferredHolder<SoundEvent, SoundEvent> JUMP_GATE_HUM =
            register("jump_gate_hum");

    // Machines
    public static final DeferredHolder<SoundEvent, SoundEvent> CENTRIFUGE_SPIN =
            register("centrifuge_spin");
    public static final DeferredHolder<SoundEvent, SoundEvent> COMPRESSOR_HISS =
            register("compressor_hiss");
    public static final DeferredHolder<SoundEvent, SoundEvent> WARP_FLYWHEEL_CHARGE =
            register("warp_flywheel_charge");

    // Alien mobs
    public static final DeferredHolder<SoundEvent, SoundEvent> ALIEN_GRUB_IDLE =
            register("alien_grub_idle");
    public static final DeferredHolder<SoundEvent, SoundEvent> ALIEN_GRUB_HURT =
            register("alien_grub_hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> ALIEN_CRAWLER_IDLE =
            register("alien_crawler_idle");
    public static final DeferredHolder<SoundEvent, SoundEvent> ALIEN_CRAWLER_ATTACK =
            register("alien_crawler_attack");
    public static final DeferredHolder<SoundEvent, SoundEvent> ALIEN_WANDERER_TRADE =
            register("alien_wanderer_trade");

    // Robots
    public static final DeferredHolder<SoundEvent, SoundEvent> ROBOT_BEEP =
            register("robot_beep");
    public static final DeferredHolder<SoundEvent, SoundEvent> ROBOT_ACTIVATE =
            register("robot_activate");

    // Ambient / misc
    public static final DeferredHolder<SoundEvent, SoundEvent> OXYGEN_DEPLETING =
            register("oxygen_depleting");
    public static final DeferredHolder<SoundEvent, SoundEvent> SPACE_AMBIENT =
            register("space_ambient");

    /**
     * Builds a variable-range event whose audible distance is 16 blocks at volume 1 or below and
     * 16 times the volume above that, so a sound played at volume 2 carries 32 blocks. Passing one
     * name to both register and ResourceLocation keeps the registry id and sound location equal.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return SOUNDS.register(name,
                () -> SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("galactic_create", name)));
    }
}

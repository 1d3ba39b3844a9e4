// Stand-in for Minecraft's SoundEvent (not the real game).
package net.minecraft.sounds;

import net.minecraft.resources.*;

/**
 * Has no fixed-range events, unlike the game's class.
 */
public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) { this.location = location; }

    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }

    public ResourceLocation getLocation() { return location; }

    @Override public String toString() { return location.toString(); }
}

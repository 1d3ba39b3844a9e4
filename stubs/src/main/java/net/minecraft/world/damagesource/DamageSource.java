// Stand-in for Minecraft's DamageSource (not the real game): a named kind of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {}

// Stand-in for Minecraft's NoiseRouter (not the real game).
package net.minecraft.world.level.levelgen;

public record NoiseRouter() {}

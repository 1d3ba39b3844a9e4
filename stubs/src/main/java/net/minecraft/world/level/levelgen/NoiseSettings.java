// Stand-in for Minecraft's NoiseSettings (not the real game).
package net.minecraft.world.level.levelgen;

public record NoiseSettings() {}

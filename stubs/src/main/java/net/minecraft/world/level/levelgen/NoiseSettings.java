// Stand-in for Minecraft's NoiseSettings (not the real game): the terrain height span and cell size.
package net.minecraft.world.level.levelgen;

public record NoiseSettings(int minY, int height, int noiseSizeHorizontal, int noiseSizeVertical) {}

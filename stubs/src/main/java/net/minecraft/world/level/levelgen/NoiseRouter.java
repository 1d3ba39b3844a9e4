// Stand-in for Minecraft's NoiseRouter (not the real game): the terrain's density functions, which are not modelled.
package net.minecraft.world.level.levelgen;

public record NoiseRouter() {}

// Stand-in for Minecraft's FeatureConfiguration (not the real game).
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {}

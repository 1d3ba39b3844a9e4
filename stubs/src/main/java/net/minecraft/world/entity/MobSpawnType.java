// Stand-in for Minecraft's MobSpawnType (not the real game): only what the tests name.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL }

// Stand-in for Minecraft's SoundSource (not the real game): only what this mod calls.
package net.minecraft.sounds;

public enum SoundSource { MASTER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT }

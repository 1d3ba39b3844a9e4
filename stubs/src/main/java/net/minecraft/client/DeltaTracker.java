// Stand-in for Minecraft's DeltaTracker (not the real game).
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() {};
}

// Stand-in for Minecraft's Goal (not the real game): a mob behaviour, kept by its selector and not run here.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}

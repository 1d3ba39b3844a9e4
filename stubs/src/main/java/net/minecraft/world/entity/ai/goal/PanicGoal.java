// Stand-in for Minecraft's PanicGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speedModifier) {}
}

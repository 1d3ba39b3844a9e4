// Stand-in for Minecraft's TradeWithPlayerGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.*;

public class TradeWithPlayerGoal extends Goal {
    public TradeWithPlayerGoal(AbstractVillager mob) {}
}

// Stand-in for Minecraft's TradeWithPlayerGoal (not the real game).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.npc.*;

public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillager mob;

    public TradeWithPlayerGoal(AbstractVillager mob) {
        this.mob = mob;
    }
}

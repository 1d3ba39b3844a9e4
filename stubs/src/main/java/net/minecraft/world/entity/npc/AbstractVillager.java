// Stand-in for Minecraft's AbstractVillager (not the real game).
package net.minecraft.world.entity.npc;

import javax.annotation.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;

public abstract class AbstractVillager extends AgeableMob implements Merchant {
    @Nullable private Player tradingPlayer;
    @Nullable protected MerchantOffers offers;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    @Override public void setTradingPlayer(@Nullable Player player) { this.tradingPlayer = player; }
    @Nullable @Override public Player getTradingPlayer() { return tradingPlayer; }

    protected abstract void updateTrades();

    protected abstract void rewardTradeXp(MerchantOffer offer);
}

// Stand-in for Minecraft's ClientSideMerchant (not the real game).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.trading.*;

public class ClientSideMerchant implements Merchant {
    private final Player source;
    private final MerchantOffers offers = new MerchantOffers();

    public ClientSideMerchant(Player source) {
        this.source = source;
    }

    @Override public void setTradingPlayer(Player player) {}
    @Override public Player getTradingPlayer() { return source; }
    @Override public MerchantOffers getOffers() { return offers; }
}

// Stand-in for Minecraft's Merchant (not the real game).
package net.minecraft.world.entity.npc;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.trading.*;

public interface Merchant {
    void setTradingPlayer(Player player);

    Player getTradingPlayer();

    MerchantOffers getOffers();

    /**
     * Only opens the menu; the game also sends the offers to the player.
     */
    default void openTradingScreen(Player player, Component name, int level) {
        player.openMenu(new MenuProvider() {
            @Override public Component getDisplayName() { return name; }

            @Override public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player p) {
                return new MerchantMenu(containerId, inventory, Merchant.this);
            }
        });
    }
}

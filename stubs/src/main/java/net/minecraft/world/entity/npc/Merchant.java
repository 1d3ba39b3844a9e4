// Stand-in for Minecraft's Merchant (not the real game): offers, the trading player and the trading screen.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.MerchantOffers;

public interface Merchant {
    void setTradingPlayer(@Nullable Player player);

    @Nullable Player getTradingPlayer();

    MerchantOffers getOffers();

    /** Opens a MerchantMenu on this merchant for the player, named as given. */
    default void openTradingScreen(Player player, Component name, int level) {
        player.openMenu(new MenuProvider() {
            @Override public Component getDisplayName() { return name; }

            @Override
            public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player p) {
                return new MerchantMenu(containerId, inventory, Merchant.this);
            }
        });
    }
}

// Stand-in for Minecraft's Merchant (not the real game).
package net.minecraft.world.entity.npc;

import javax.annotation.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.trading.*;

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

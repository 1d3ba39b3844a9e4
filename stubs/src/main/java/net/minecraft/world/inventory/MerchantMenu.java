// Stand-in for Minecraft's MerchantMenu (not the real game).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.*;

public class MerchantMenu extends AbstractContainerMenu {
    private final Merchant trader;

    public MerchantMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, new ClientSideMerchant(playerInventory.player));
    }

    public MerchantMenu(int containerId, Inventory playerInventory, Merchant trader) {
        super(MenuType.MERCHANT, containerId);
        this.trader = trader;
    }

    public MerchantOffers getOffers() { return trader.getOffers(); }

    /**
     * Moves nothing here and returns the empty stack; the game moves the clicked slot's stack.
     */
    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
    @Override public boolean stillValid(Player player) { return trader.getTradingPlayer() == player; }
}

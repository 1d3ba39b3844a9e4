/*
 * Container menu of the ROBOT_ASSEMBLY type that adds no slots of its own. Shift-clicking moves
 * nothing, and the menu stays open whatever the player does.
 */
package com.quasator.galacticcreate.menu;

import com.quasator.galacticcreate.registry.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class RobotAssemblyMenu extends AbstractContainerMenu {

    public RobotAssemblyMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        super(ModMenuTypes.ROBOT_ASSEMBLY.get(), id);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Returning EMPTY ends the vanilla shift-click loop at once, so no items are ever
        // transferred.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}

package com.quasator.galacticcreate.client;

import com.quasator.galacticcreate.menu.StarMapMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Plain screen for the star map menu: its title, nothing more.
 */
public class StarMapScreen extends AbstractContainerScreen<StarMapMenu> {

    public StarMapScreen(StarMapMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Nothing but the title, which the screen's labels draw.
    }
}

// Stand-in for Minecraft's ServerPlayer (not the real game).
package net.minecraft.server.level;

import java.util.*;

import javax.annotation.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public net.minecraft.server.MinecraftServer getServer() { return serverLevel().getServer(); }

    /** Moves the player to the level (leaving the old one) at the position and facing given. */
    public void teleportTo(ServerLevel destination, double x, double y, double z, float yRot, float xRot) {
        if (level() != destination) {
            level().removeEntity(this);
            destination.addFreshEntity(this);
        }
        moveTo(x, y, z, yRot, xRot);
    }

    /** Creates the provider's menu; the client then builds its own copy and the screen registered for it. */
    @Override
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null) MenuScreens.create(menu.getType(), mc, containerCounter, provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }
}

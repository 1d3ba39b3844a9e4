/*
 * Before each player is rendered on the client, records in that player's persistent NBT whether
 * the space chestplate is in the chest slot, under the key galactic_cape_hidden.
 */
package com.quasator.galacticcreate.client;

import com.quasator.galacticcreate.registry.ModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

@EventBusSubscriber(modid = "galactic_create", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public class ClientArmorRenderHandler {

    // Flag the cape as hidden while the player wears the space chestplate
    @SubscribeEvent
    public static void onPlayerRenderPre(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        var chest = player.getItemBySlot(EquipmentSlot.CHEST);
        // The flag is rewritten on every render in both branches, so taking the chestplate off
        // clears it on the next frame.
        if (chest.is(ModItems.SPACE_CHESTPLATE.get())) {
            player.getPersistentData().putBoolean("galactic_cape_hidden", true);
        } else {
            player.getPersistentData().putBoolean("galactic_cape_hidden", false);
        }
    }

}

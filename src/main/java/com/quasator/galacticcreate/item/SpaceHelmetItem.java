package com.quasator.galacticcreate.item;

import com.quasator.galacticcreate.registry.ModItems;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Space Helmet — worn in the HEAD slot.
 * When a player wears this and carries a charged oxygen tank,
 * AtmosphereHandler allows breathing in non-breathable atmospheres.
 *
 * This is a standard {@link ArmorItem}.
 */
public class SpaceHelmetItem extends ArmorItem {

    public SpaceHelmetItem(Holder<ArmorMaterial> material, Type type,
                           Item.Properties properties) {
        // Material, slot type and properties are passed through unchanged.
        super(material, type, properties);
    }

    /**
     * Returns {@code true} if the provided player is wearing the full
     * space suit (helmet + chestplate + leggings + boots).
     */
    public static boolean isWearingFullSuit(Player player) {
        // Armor indices run 0 feet, 1 legs, 2 chest, 3 head; all four slots must match.
        return player.getInventory().armor.get(3).is(ModItems.SPACE_HELMET.get())
            && player.getInventory().armor.get(2).is(ModItems.SPACE_CHESTPLATE.get())
            && player.getInventory().armor.get(1).is(ModItems.SPACE_LEGGINGS.get())
            && player.getInventory().armor.get(0).is(ModItems.SPACE_BOOTS.get());
    }
}

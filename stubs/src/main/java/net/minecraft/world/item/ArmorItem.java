// Stand-in for Minecraft's ArmorItem (not the real game).
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorItem extends Item {
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) {
        super(properties);
    }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}

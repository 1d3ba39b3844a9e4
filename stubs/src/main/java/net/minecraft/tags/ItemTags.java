// Stand-in for Minecraft's ItemTags (not the real game): the item tags this mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> TRIMMABLE_ARMOR = create(ResourceLocation.withDefaultNamespace("trimmable_armor"));

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.create(Registries.ITEM, location);
    }

    private ItemTags() {}
}

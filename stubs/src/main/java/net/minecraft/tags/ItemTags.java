// Stand-in for Minecraft's ItemTags (not the real game).
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static final TagKey<Item> TRIMMABLE_ARMOR = create(ResourceLocation.withDefaultNamespace("trimmable_armor"));

    public static TagKey<Item> create(ResourceLocation location) { return TagKey.create(Registries.ITEM, location); }
}

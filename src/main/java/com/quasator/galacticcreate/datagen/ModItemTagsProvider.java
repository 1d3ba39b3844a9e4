/*
 * Writes item tags. The oxygen tank joins a back-slot tag in the curios namespace, and the four
 * space armor pieces join the vanilla trimmable-armor tag, which lets them take armor trims at a
 * smithing table.
 */
package com.quasator.galacticcreate.datagen;

import com.quasator.galacticcreate.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemTagsProvider extends ItemTagsProvider {
    /**
     * Public and static so other code can refer to the same key; its tag file is written under the
     * curios namespace rather than this mod's.
     */
    public static final TagKey<Item> CURIOS_BACK =
            ItemTags.create(ResourceLocation.fromNamespaceAndPath("curios", "back"));
    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags,
                               ExistingFileHelper existingFileHelper) {
        // The block-tag future lets vanilla ItemTagsProvider copy block tags into item tags;
        // addTags below copies none.
        super(output, lookupProvider, blockTags, "galactic_create", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        tag(CURIOS_BACK)
                .add(ModItems.OXYGEN_TANK.get());
        tag(ItemTags.TRIMMABLE_ARMOR)
                .add(ModItems.SPACE_HELMET.get())
                .add(ModItems.SPACE_CHESTPLATE.get())
                .add(ModItems.SPACE_LEGGINGS.get())
                .add(ModItems.SPACE_BOOTS.get());
    }
}

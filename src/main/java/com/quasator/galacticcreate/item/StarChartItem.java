/*
 * Binds a chart stack to a destination by storing the dimension id string under "destination" in
 * the stack's custom data component. forDimension writes that entry, and getDestination reads it
 * back. isLinked, use and the tooltip all branch on whether the key is present. Using the item
 * only reports the destination in chat from the server side. The stored string is never checked
 * against existing dimensions.
 */
package com.quasator.galacticcreate.item;

import com.quasator.galacticcreate.registry.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

/**
 * Star chart that binds to a destination dimension.
 */
public class StarChartItem extends Item {

    /**
     * Both the write in forDimension and the read in getDestination depend on this key, so stacks
     * stored under any other key read as unlinked.
     */
    private static final String KEY_DEST = "destination";

    public StarChartItem() {
        super(new Item.Properties().stacksTo(1));
    }

    // --- Static factory ---

    /**
     * Creates a star chart stack linked to the given destination dimension.
     */
    public static ItemStack forDimension(ResourceKey<Level> dim) {
        ItemStack stack = new ItemStack(ModItems.STAR_CHART.get());
        // The lambda edits a tag that update then stores back on the stack. For example,
        // the_nether's key stores the string "minecraft:the_nether".
        CustomData.update(DataComponents.CUSTOM_DATA, stack,
            tag -> tag.putString(KEY_DEST, dim.location().toString()));
        return stack;
    }

    // --- Accessors ---

    /**
     * Returns the destination dimension ID string, or null if unlinked.
     */
    public static String getDestination(ItemStack stack) {
        // A stack without the component gets CustomData.EMPTY, so contains fails and null is
        // returned without an exception.
        CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        if (data.contains(KEY_DEST)) {
            // Presence is checked first because getString returns an empty string for a missing
            // key, which isLinked would otherwise treat as linked.
            return data.copyTag().getString(KEY_DEST);
        }
        return null;
    }

    public static boolean isLinked(ItemStack stack) {
        return getDestination(stack) != null;
    }

    // --- Use / Tooltip ---

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Chat messages go out on the server only, which keeps the player from seeing each message
        // twice.
        if (!level.isClientSide && isLinked(stack)) {
            player.sendSystemMessage(
                Component.translatable("item.galactic_create.star_chart.linked",
                    getDestination(stack))
                .withStyle(ChatFormatting.AQUA));
        } else if (!level.isClientSide) {
            player.sendSystemMessage(
                Component.translatable("item.galactic_create.star_chart.unlinked")
                .withStyle(ChatFormatting.GRAY));
        }
        // sidedSuccess reports success on the client and consume on the server, whether or not the
        // chart is linked.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx,
                                List<Component> tooltip, TooltipFlag flag) {
        // Read once per tooltip build, so the tag is copied only a single time.
        String dest = getDestination(stack);
        if (dest != null) {
            tooltip.add(Component.translatable(
                "item.galactic_create.star_chart.tooltip.linked", dest)
                .withStyle(ChatFormatting.AQUA));
        } else {
            tooltip.add(Component.translatable(
                "item.galactic_create.star_chart.tooltip.unlinked")
                .withStyle(ChatFormatting.GRAY));
        }
    }
}

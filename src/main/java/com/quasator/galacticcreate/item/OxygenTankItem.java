package com.quasator.galacticcreate.item;

import com.quasator.galacticcreate.GalacticConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Portable oxygen tank item. When worn in a Curios slot
 * (or carried in inventory) together with a space helmet, lets a player
 * breathe in space environments.
 *
 * Oxygen amount is stored as the item's "damage" value: a fresh tank
 * has 0 damage (full charge = max durability minus damage).
 * We track oxygen in durability so the vanilla durability bar shows
 * remaining oxygen automatically.
 */
public class OxygenTankItem extends Item {

    /** Key name for oxygen; oxygen itself is stored as durability. */
    public static final String OXYGEN_KEY = "oxygen";

    public OxygenTankItem() {
        // durability makes the stack damageable, which shows the bar; capacity comes from
        // getMaxDamage below.
        super(new Item.Properties()
            .stacksTo(1)
            .durability(4800));
    }

    /** Tank capacity comes from the server config. */
    @Override
    public int getMaxDamage(ItemStack stack) {
        // Changing the config changes capacity for existing tanks, because oxygen is derived from
        // the current maximum.
        return GalacticConfig.SERVER.oxygenTankCapacity.get();
    }

    // --- Oxygen helpers ---

    /** Returns remaining oxygen units (0 = empty, max = full). */
    public static int getOxygen(ItemStack stack) {
        // With capacity 4800 and damage 1200, this returns 3600.
        return stack.getMaxDamage() - stack.getDamageValue();
    }

    /** Drains oxygen by {@code amount} units if the tank is not empty. */
    public static void drainOxygen(ItemStack stack, int amount) {
        int current = getOxygen(stack);
        // An empty tank is left unchanged.
        if (current > 0) {
            stack.setDamageValue(stack.getDamageValue() + amount);
        }
    }

    /** Adds {@code amount} units of oxygen, up to the tank's maximum. */
    public static void fillOxygen(ItemStack stack, int amount) {
        // Clamped at damage 0, which is full. With damage 100, filling 250 gives 0.
        int newDmg = Math.max(0, stack.getDamageValue() - amount);
        stack.setDamageValue(newDmg);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx,
                                List<Component> tooltip, TooltipFlag flag) {
        int current = getOxygen(stack);
        int max = stack.getMaxDamage();
        tooltip.add(Component.translatable(
            "item.galactic_create.oxygen_tank.tooltip", current, max));
    }
}

// Stand-in for Minecraft's MerchantOffer (not the real game).
package net.minecraft.world.item.trading;

import net.minecraft.world.item.*;

public class MerchantOffer {
    private final ItemCost baseCostA;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private int uses;

    /**
     * priceMultiplier is ignored here; the game keeps it to scale the price.
     */
    public MerchantOffer(ItemCost baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
    }

    public ItemCost getItemCostA() { return baseCostA; }
    public ItemStack getResult() { return result; }
    public int getMaxUses() { return maxUses; }
    public int getXp() { return xp; }
    public int getUses() { return uses; }

    /** Host: records one completed trade. */
    public void increaseUses() { uses++; }
}

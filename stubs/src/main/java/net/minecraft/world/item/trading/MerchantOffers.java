// Stand-in for Minecraft's MerchantOffers (not the real game).
package net.minecraft.world.item.trading;

import java.util.*;

public class MerchantOffers extends ArrayList<MerchantOffer> {
}

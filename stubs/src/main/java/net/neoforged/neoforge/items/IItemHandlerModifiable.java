// Stand-in for NeoForge's IItemHandlerModifiable (not the real loader).
package net.neoforged.neoforge.items;

import net.minecraft.world.item.*;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}

// Stand-in for NeoForge's ItemStackHandler (not the real loader).
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Has no slot limit or item-validity check, so inserts fill up to the item's max stack size. Only
 * id and count are saved per slot, with no Size, so loading keeps the current slot count. NeoForge
 * saves whole stacks and resizes from Size.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /** Returns what did not fit. */
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(stack, existing)) return stack;
        int moved = Math.min(stack.getMaxStackSize() - existing.getCount(), stack.getCount());
        if (moved <= 0) return stack;
        if (!simulate) setStackInSlot(slot, stack.copyWithCount(existing.getCount() + moved));
        return stack.copyWithCount(stack.getCount() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(amount, existing.getCount());
        if (taken <= 0) return ItemStack.EMPTY;
        if (!simulate) setStackInSlot(slot, existing.copyWithCount(existing.getCount() - taken));
        return existing.copyWithCount(taken);
    }

    /** Each filled slot as {Slot, id, count} under "Items". */
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).isEmpty()) continue;
            CompoundTag item = new CompoundTag();
            item.putInt("Slot", i);
            item.putString("id", BuiltInRegistries.ITEM.getKey(stacks.get(i).getItem()).toString());
            item.putInt("count", stacks.get(i).getCount());
            items.add(item);
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        return tag;
    }

    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        stacks = NonNullList.withSize(stacks.size(), ItemStack.EMPTY);
        ListTag items = tag.getList("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.getCompound(i);
            Item type = BuiltInRegistries.ITEM.get(ResourceLocation.parse(item.getString("id")));
            stacks.set(item.getInt("Slot"), new ItemStack(type, item.getInt("count")));
        }
    }

    protected void onContentsChanged(int slot) {}
}

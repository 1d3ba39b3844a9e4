// Stand-in for Minecraft's ItemStack (not the real game).
package net.minecraft.world.item;

import java.util.*;

import javax.annotation.*;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

    /** {"id": "namespace:path", "count": n}; count defaults to 1. */
    public static final Codec<ItemStack> CODEC = json -> {
        if (json == null || !json.isJsonObject()) return DataResult.error(() -> "Not an item stack: " + json);
        JsonObject o = json.getAsJsonObject();
        if (!o.has("id")) return DataResult.error(() -> "No key id in " + o);
        ResourceLocation id = ResourceLocation.parse(o.get("id").getAsString());
        Item item = BuiltInRegistries.ITEM.get(id);
        if (item == null || item == Items.AIR) return DataResult.error(() -> "Unknown item " + id);
        int count = o.has("count") ? o.get("count").getAsInt() : 1;
        return DataResult.success(new ItemStack(item, count));
    };

    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of(
            (buf, stack) -> {
                // The game sends a var-int count, the item's registry holder and the whole
                // component patch; this stub writes an int count, the item id as a string and only
                // the damage, so other components are lost.
                buf.writeInt(stack.isEmpty() ? 0 : stack.getCount());
                if (!stack.isEmpty()) {
                    ByteBufCodecs.STRING_UTF8.encode(buf, BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
                    buf.writeInt(stack.getDamageValue());
                }
            },
            buf -> {
                int count = buf.readInt();
                if (count <= 0) return EMPTY;
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(ByteBufCodecs.STRING_UTF8.decode(buf))), count);
                int damage = buf.readInt();
                if (damage != 0) stack.setDamageValue(damage);
                return stack;
            });

    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of(
            (buf, stack) -> {
                if (stack.isEmpty()) throw new IllegalArgumentException("Empty ItemStack not allowed");
                OPTIONAL_STREAM_CODEC.encode(buf, stack);
            },
            buf -> {
                ItemStack stack = OPTIONAL_STREAM_CODEC.decode(buf);
                if (stack.isEmpty()) throw new IllegalArgumentException("Empty ItemStack not allowed");
                return stack;
            });

    @Nullable private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }

    public int getCount() { return isEmpty() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }

    public ItemStack copy() { return copyWithCount(getCount()); }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Only components set on this stack are seen here; the game also returns the item's default
     * components.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        T value = get(type);
        return value == null ? defaultValue : value;
    }

    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

    public <T> void set(DataComponentType<? super T> type, @Nullable T value) {
        if (this == EMPTY) throw new IllegalStateException("Cannot change the empty stack");
        if (value == null) components.remove(type); else components.put(type, value);
    }

    public int getMaxDamage() { return getItem().getMaxDamage(this); }
    public int getDamageValue() { return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage())); }

    public void setDamageValue(int damage) {
        set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
    }

    /**
     * Hands the call straight to the item in this stub; the game first checks adventure-mode
     * placing rights and afterwards records the use statistic.
     */
    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return isSameItem(a, b) && Objects.equals(a.components, b.components);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    @Override public String toString() { return getCount() + " " + getItem(); }
}

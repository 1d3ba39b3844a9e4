// Stand-in for Minecraft's Ingredient (not the real game).
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

import javax.annotation.*;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
    /** {"item": id} or {"tag": id}; the host knows no item tag's members, so a tag holds no items. */
    public static final Codec<Ingredient> CODEC = json -> {
        if (json == null || !json.isJsonObject()) return DataResult.error(() -> "Not an ingredient: " + json);
        JsonObject o = json.getAsJsonObject();
        if (o.has("tag")) return DataResult.success(new Ingredient(TagKey.create(Registries.ITEM, ResourceLocation.parse(o.get("tag").getAsString()))));
        if (!o.has("item")) return DataResult.error(() -> "No key item or tag in " + o);
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(o.get("item").getAsString()));
        return item == null || item == Items.AIR ? DataResult.error(() -> "Unknown item in " + o) : DataResult.success(new Ingredient(null, new ItemStack(item)));
    };

    /** Sends the stacks the ingredient stands for, as the client gets them. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list())
            .map(stacks -> new Ingredient(null, stacks.toArray(ItemStack[]::new)), i -> List.of(i.items));

    @Nullable private final TagKey<Item> tag;
    private final ItemStack[] items;

    private Ingredient(@Nullable TagKey<Item> tag, ItemStack... items) {
        this.tag = tag;
        this.items = items;
    }

    public ItemStack[] getItems() { return items; }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // An ingredient with no stacks, such as a tag one here, matches nothing in this stub,
        // whereas the game's empty ingredient accepts an empty stack.
        return stack != null && !stack.isEmpty() && Arrays.stream(items).anyMatch(s -> s.is(stack.getItem()));
    }
}

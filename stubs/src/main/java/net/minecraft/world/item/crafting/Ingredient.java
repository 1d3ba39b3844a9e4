// Stand-in for Minecraft's Ingredient (not the real game).
package net.minecraft.world.item.crafting;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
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
import net.minecraft.world.level.*;

public final class Ingredient implements Predicate<ItemStack> {
    /** {"item": id} or {"tag": id}. */
    public static final Codec<Ingredient> CODEC = json -> {
        if (json == null || !json.isJsonObject()) return DataResult.error(() -> "Not an ingredient: " + json);
        JsonObject o = json.getAsJsonObject();
        if (o.has("tag")) {
            return DataResult.success(new Ingredient(TagKey.create(Registries.ITEM, ResourceLocation.parse(o.get("tag").getAsString())), null));
        }
        if (!o.has("item")) return DataResult.error(() -> "No key item or tag in " + o);
        ResourceLocation id = ResourceLocation.parse(o.get("item").getAsString());
        Item item = BuiltInRegistries.ITEM.get(id);
        return item == null || item == Items.AIR ? DataResult.error(() -> "Unknown item " + id) : DataResult.success(of(item));
    };

    /** Sends the stacks the ingredient stands for, as the client gets them. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            ItemStack.STREAM_CODEC.apply(ByteBufCodecs.list())
                    .map(stacks -> new Ingredient(null, stacks.toArray(ItemStack[]::new)), i -> List.of(i.getItems()));

    @Nullable private final TagKey<Item> tag;
    @Nullable private ItemStack[] items;

    private Ingredient(@Nullable TagKey<Item> tag, @Nullable ItemStack[] items) {
        this.tag = tag;
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(null, Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    /** A tag's items come from data/<namespace>/tags/item/<path>.json on the class path. */
    public ItemStack[] getItems() {
        if (items == null) items = tagItems(tag).toArray(ItemStack[]::new);
        return items;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null || stack.isEmpty()) return false;
        return Arrays.stream(getItems()).anyMatch(s -> s.is(stack.getItem()));
    }

    private static List<ItemStack> tagItems(TagKey<Item> tag) {
        String file = "data/" + tag.location().getNamespace() + "/tags/item/" + tag.location().getPath() + ".json";
        List<ItemStack> out = new ArrayList<>();
        try {
            for (URL url : Collections.list(Ingredient.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (id.startsWith("#")) {
                            out.addAll(tagItems(TagKey.create(Registries.ITEM, ResourceLocation.parse(id.substring(1)))));
                        } else if (BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))) {
                            out.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id))));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }
}

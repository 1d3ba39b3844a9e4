// Stand-in for DataFixerUpper's Codec (not the real library).
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

import com.google.gson.*;

public interface Codec<A> {
    DataResult<A> decode(JsonElement input);

    /**
     * The ops argument is ignored and input must be JSON, unlike DataFixerUpper, whose parse
     * decodes through the given DynamicOps.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement input) {
        return decode(input);
    }

    Codec<Integer> INT = json -> json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()
            ? DataResult.success(json.getAsInt()) : DataResult.error(() -> "Not a number: " + json);

    Codec<String> STRING = json -> json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
            ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json);

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return object -> object.has(name) ? self.decode(object.get(name))
                : DataResult.error(() -> "No key " + name + " in " + object);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        Codec<A> self = this;
        return object -> object.has(name) ? self.decode(object.get(name)) : DataResult.success(defaultValue);
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return json -> {
            if (json == null || !json.isJsonArray()) return DataResult.error(() -> "Not a list: " + json);
            List<A> out = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) {
                DataResult<A> r = self.decode(e);
                if (!r.isSuccess()) return DataResult.error(() -> r.errorMessage().orElse(""));
                out.add(r.getOrThrow());
            }
            return DataResult.success(List.copyOf(out));
        };
    }
}

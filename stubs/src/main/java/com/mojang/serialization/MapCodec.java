// Stand-in for DataFixerUpper's MapCodec (not the real library): decodes fields of a JSON object.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    DataResult<A> decode(JsonObject input);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    default Codec<A> codec() {
        return json -> json != null && json.isJsonObject() ? decode(json.getAsJsonObject())
                : DataResult.error(() -> "Not a map: " + json);
    }

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return object -> DataResult.success(value.get());
    }
}

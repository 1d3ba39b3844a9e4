// Stand-in for DataFixerUpper's MapCodec (not the real library).
package com.mojang.serialization;

import java.util.function.*;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;

public interface MapCodec<A> {
    DataResult<A> decode(JsonObject input);

    /**
     * The getter is dropped here; DataFixerUpper keeps it to encode the field.
     */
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

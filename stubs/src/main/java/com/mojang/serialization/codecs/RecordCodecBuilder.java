// Stand-in for DataFixerUpper's RecordCodecBuilder (not the real library).
package com.mojang.serialization.codecs;

import java.util.function.*;

import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    DataResult<F> decode(JsonObject object) { return field.decode(object); }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> built = builder.apply(new Instance<>());
        return built::decode;
    }

    public static final class Instance<O> {
        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b) {
            return new P2<>(a, b);
        }

        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b,
                                                    RecordCodecBuilder<O, T3> c) {
            return new P3<>(a, b, c);
        }

        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b,
                                                            RecordCodecBuilder<O, T3> c, RecordCodecBuilder<O, T4> d) {
            return new P4<>(a, b, c, d);
        }
    }

    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, java.util.function.BiFunction<T1, T2, O> f) {
            // Fields decode in turn and the first failure ends the decode with only its own
            // message, as in P3 and P4; DataFixerUpper decodes every field and joins all the
            // errors.
            return new RecordCodecBuilder<>(o -> a.decode(o).flatMap(x1 -> b.decode(o).map(x2 -> f.apply(x1, x2))));
        }
    }

    public record P3<O, T1, T2, T3>(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b, RecordCodecBuilder<O, T3> c) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> f) {
            return new RecordCodecBuilder<>(o -> a.decode(o).flatMap(x1 -> b.decode(o).flatMap(x2 ->
                    c.decode(o).map(x3 -> f.apply(x1, x2, x3)))));
        }
    }

    public record P4<O, T1, T2, T3, T4>(RecordCodecBuilder<O, T1> a, RecordCodecBuilder<O, T2> b,
                                        RecordCodecBuilder<O, T3> c, RecordCodecBuilder<O, T4> d) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<T1, T2, T3, T4, O> f) {
            return new RecordCodecBuilder<>(o -> a.decode(o).flatMap(x1 -> b.decode(o).flatMap(x2 ->
                    c.decode(o).flatMap(x3 -> d.decode(o).map(x4 -> f.apply(x1, x2, x3, x4))))));
        }
    }
}

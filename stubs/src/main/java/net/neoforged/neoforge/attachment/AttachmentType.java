// Stand-in for NeoForge's AttachmentType (not the real loader).
package net.neoforged.neoforge.attachment;

import java.util.function.*;

import javax.annotation.*;

import net.minecraft.nbt.*;
import net.neoforged.neoforge.common.util.*;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    private final boolean serializable;

    private AttachmentType(Supplier<T> defaultValue, boolean serializable) {
        this.defaultValue = defaultValue;
        this.serializable = serializable;
    }

    public T createDefault() { return defaultValue.get(); }
    public boolean isSerializable() { return serializable; }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) {
        return new Builder<>(defaultValue, false);
    }

    public static <S extends Tag, T extends INBTSerializable<S>> Builder<T> serializable(Supplier<T> defaultValue) {
        return new Builder<>(defaultValue, true);
    }

    /**
     * This builder has no serializer, copyOnDeath or other options; build() keeps only the default
     * and the serializable flag.
     */
    public static final class Builder<T> {
        private final Supplier<T> defaultValue;
        private final boolean serializable;

        private Builder(Supplier<T> defaultValue, boolean serializable) {
            this.defaultValue = defaultValue;
            this.serializable = serializable;
        }

        public AttachmentType<T> build() { return new AttachmentType<>(defaultValue, serializable); }
    }
}

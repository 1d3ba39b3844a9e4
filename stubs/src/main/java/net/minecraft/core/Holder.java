// Stand-in for Minecraft's Holder (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public interface Holder<T> {
    T value();

    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }

    /** A holder bound to a key in a registry or a bootstrap. */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }
        @Override public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value " + key);
            return value;
        }
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        public boolean is(ResourceKey<T> other) { return key.equals(other); }
        /**
         * Prints only the key, while the game's Reference prints the key and its bound value.
         */
        @Override public String toString() { return "Reference{" + key + "}"; }
    }
}

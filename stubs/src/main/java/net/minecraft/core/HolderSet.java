// Stand-in for Minecraft's HolderSet (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.tags.*;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    Optional<TagKey<T>> unwrapKey();

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) {
        List<Holder<T>> contents = List.of(holders);
        return new HolderSet<>() {
            @Override public Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }
            @Override public Iterator<Holder<T>> iterator() { return contents.iterator(); }
        };
    }

    /** A tag; its contents are bound when the game loads the tag files, not in a data run. */
    class Named<T> implements HolderSet<T> {
        private final TagKey<T> key;

        public Named(TagKey<T> key) {
            this.key = key;
        }

        @Override public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
        @Override public Iterator<Holder<T>> iterator() { throw new IllegalStateException("Trying to access unbound tag " + key); }
    }
}

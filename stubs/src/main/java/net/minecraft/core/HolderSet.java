// Stand-in for Minecraft's HolderSet (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.tags.*;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    default Optional<TagKey<T>> unwrapKey() { return Optional.empty(); }

    @SafeVarargs
    static <T> HolderSet<T> direct(Holder<T>... holders) { return List.of(holders)::iterator; }

    /** A tag; its contents are bound when the game loads the tag files, not in a data run. */
    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        @Override public Optional<TagKey<T>> unwrapKey() { return Optional.of(key); }
        @Override public Iterator<Holder<T>> iterator() { throw new IllegalStateException("Trying to access unbound tag " + key); }
    }
}

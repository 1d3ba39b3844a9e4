// Stand-in for Minecraft's HolderGetter (not the real game).
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }

    /** A tag by name; the game binds its contents from the tag files. */
    default HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        return new HolderSet.Named<>(tag);
    }
}

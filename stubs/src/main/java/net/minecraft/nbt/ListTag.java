// Stand-in for Minecraft's ListTag (not the real game).
package net.minecraft.nbt;

import java.util.*;

public class ListTag implements Tag {
    private final List<Tag> list = new ArrayList<>();

    /**
     * Any tag type is accepted; Minecraft's list holds one element type.
     */
    public boolean add(Tag tag) { return list.add(tag); }
    public int size() { return list.size(); }
    public Tag get(int i) { return list.get(i); }
    public CompoundTag getCompound(int i) { return list.get(i) instanceof CompoundTag t ? t : new CompoundTag(); }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        list.forEach(t -> copy.add(t.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof ListTag t && t.list.equals(list); }
    @Override public int hashCode() { return list.hashCode(); }
}

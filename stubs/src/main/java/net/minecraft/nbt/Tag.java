// Stand-in for Minecraft's NBT Tag (not the real game).
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;

    Tag copy();
}

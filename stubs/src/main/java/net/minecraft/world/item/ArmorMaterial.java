// Stand-in for Minecraft's ArmorMaterial (not the real game).
package net.minecraft.world.item;

public record ArmorMaterial(String name) {}

// Stand-in for Minecraft's ArmorMaterial (not the real game): only what this mod calls.
package net.minecraft.world.item;

public record ArmorMaterial(String name) {
}

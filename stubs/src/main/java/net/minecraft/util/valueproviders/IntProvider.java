// Stand-in for Minecraft's IntProvider (not the real game).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}

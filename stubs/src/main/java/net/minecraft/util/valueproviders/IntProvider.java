// Stand-in for Minecraft's IntProvider (not the real game): an int drawn per use.
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}

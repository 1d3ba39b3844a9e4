// Stand-in for Minecraft's ConstantInt (not the real game).
package net.minecraft.util.valueproviders;

public class ConstantInt extends IntProvider {
    public static ConstantInt of(int value) { return new ConstantInt(); }
}

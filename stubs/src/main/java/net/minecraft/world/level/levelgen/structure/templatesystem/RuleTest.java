// Stand-in for Minecraft's RuleTest (not the real game): which block states a feature may replace.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}

// Stand-in for Minecraft's RuleTest (not the real game).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}

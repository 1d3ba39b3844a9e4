// Stand-in for Minecraft's SurfaceRules (not the real game).
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.block.state.*;

/**
 * Factories ignore their arguments, unlike Minecraft's, and return empty rules.
 */
public class SurfaceRules {
    public static final ConditionSource ON_FLOOR = new ConditionSource() {};
    public static final ConditionSource UNDER_FLOOR = new ConditionSource() {};

    public static RuleSource sequence(RuleSource... rules) { return new RuleSource() {}; }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource then) { return new RuleSource() {}; }

    public static RuleSource state(BlockState state) { return new RuleSource() {}; }

    public interface ConditionSource {}

    public interface RuleSource {}
}

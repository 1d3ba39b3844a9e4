// Stand-in for Minecraft's SurfaceRules (not the real game).
package net.minecraft.world.level.levelgen;

import java.util.*;

import net.minecraft.world.level.block.state.*;

public class SurfaceRules {
    public static final ConditionSource ON_FLOOR = new StoneDepthCheck(0, false);
    public static final ConditionSource UNDER_FLOOR = new StoneDepthCheck(0, true);

    public static RuleSource sequence(RuleSource... rules) { return new SequenceRuleSource(List.of(rules)); }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource then) { return new TestRuleSource(condition, then); }

    public static RuleSource state(BlockState state) { return new BlockRuleSource(state); }

    public interface ConditionSource {}

    public interface RuleSource {}

    record StoneDepthCheck(int offset, boolean addSurfaceDepth) implements ConditionSource {}

    record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {}

    record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {}

    record BlockRuleSource(BlockState resultState) implements RuleSource {}
}

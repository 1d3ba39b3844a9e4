// Stand-in for Minecraft's BlockMatchTest (not the real game).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.*;

public class BlockMatchTest extends RuleTest {
    public BlockMatchTest(Block block) {}
}

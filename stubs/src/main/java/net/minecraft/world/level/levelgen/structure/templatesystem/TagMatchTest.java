// Stand-in for Minecraft's TagMatchTest (not the real game).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public class TagMatchTest extends RuleTest {
    public TagMatchTest(TagKey<Block> tag) {}
}

// Stand-in for Minecraft's ServerLevelAccessor (not the real game).
package net.minecraft.world.level;

import net.minecraft.server.level.*;

public interface ServerLevelAccessor extends BlockGetter {
    ServerLevel getLevel();
}

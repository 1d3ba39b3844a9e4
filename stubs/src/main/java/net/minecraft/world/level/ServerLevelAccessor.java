// Stand-in for Minecraft's ServerLevelAccessor (not the real game): only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends BlockGetter {
    ServerLevel getLevel();
}

// Stand-in for NeoForge's IPayloadContext (not the real loader).
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

public interface IPayloadContext {
    Player player();
}

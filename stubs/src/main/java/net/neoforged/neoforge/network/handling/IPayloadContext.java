// Stand-in for NeoForge's IPayloadContext (not the real loader): the receiving side of a payload.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();
}

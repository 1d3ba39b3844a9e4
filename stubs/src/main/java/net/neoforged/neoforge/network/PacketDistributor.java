// Stand-in for NeoForge's PacketDistributor (not the real loader).
package net.neoforged.neoforge.network;

import io.netty.buffer.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    /** Encodes the payload with its registered codec; the client player's handler, if there is one, gets it decoded. */
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        var entry = (PayloadRegistrar.ToClient<CustomPacketPayload>) PayloadRegistrar.TO_CLIENT.get(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        entry.codec().encode(buf, payload);
        CustomPacketPayload received = entry.codec().decode(buf);
        Player client = Minecraft.getInstance().player;
        if (client != null) entry.handler().handle(received, () -> client);
    }
}

// Stand-in for NeoForge's PacketDistributor (not the real loader).
package net.neoforged.neoforge.network;

import io.netty.buffer.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;

public final class PacketDistributor {
    /**
     * Encodes the payload with its registered codec and decodes it on the client side, whose handler
     * gets the client player; nothing arrives while no client player is present.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        deliver(payload.type(), payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(CustomPacketPayload.Type<T> type, CustomPacketPayload payload) {
        PayloadRegistrar.ToClient<T> entry = (PayloadRegistrar.ToClient<T>) PayloadRegistrar.TO_CLIENT.get(type);
        if (entry == null) throw new IllegalStateException("Unregistered payload " + type.id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        entry.codec().encode(buf, (T) payload);
        T received = entry.codec().decode(buf);
        Player client = Minecraft.getInstance().player;
        if (client == null) return;
        IPayloadContext context = () -> client;
        entry.handler().handle(received, context);
    }

    private PacketDistributor() {}
}

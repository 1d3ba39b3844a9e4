// Stand-in for NeoForge's PacketDistributor (not the real loader): hands a payload to the client's handler.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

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

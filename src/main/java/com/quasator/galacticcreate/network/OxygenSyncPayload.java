package com.quasator.galacticcreate.network;

import com.quasator.galacticcreate.GalacticCreate;
import com.quasator.galacticcreate.capability.AtmosphereAttachment;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Server to client: the player's internal oxygen, which only the server drains. The HUD reads the
 * client player's attachment, so the client copy is set from this.
 */
@EventBusSubscriber(modid = "galactic_create", bus = EventBusSubscriber.Bus.MOD)
public record OxygenSyncPayload(int oxygenLevel) implements CustomPacketPayload {

    public static final Type<OxygenSyncPayload> TYPE = new Type<>(GalacticCreate.rl("oxygen_sync"));

    public static final StreamCodec<ByteBuf, OxygenSyncPayload> STREAM_CODEC =
            ByteBufCodecs.INT.map(OxygenSyncPayload::new, OxygenSyncPayload::oxygenLevel);

    @Override
    public Type<OxygenSyncPayload> type() {
        return TYPE;
    }

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // Handled on the client's main thread, as NeoForge does by default.
        event.registrar("1").playToClient(TYPE, STREAM_CODEC, (payload, context) ->
                context.player().getData(AtmosphereAttachment.ATMOSPHERE).setOxygenLevel(payload.oxygenLevel()));
    }
}

// Stand-in for Minecraft's RegistryFriendlyByteBuf (not the real game): a buffer that can name registry entries.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}

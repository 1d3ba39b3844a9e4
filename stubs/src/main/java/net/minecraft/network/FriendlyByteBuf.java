// Stand-in for Minecraft's FriendlyByteBuf (not the real game).
package net.minecraft.network;

import io.netty.buffer.*;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}

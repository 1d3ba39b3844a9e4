// Stand-in for Minecraft's ByteBufCodecs (not the real game).
package net.minecraft.network.codec;

import java.nio.charset.*;
import java.util.*;

import io.netty.buffer.*;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);

    public static final StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

    /**
     * Int length prefix, no cap; Minecraft uses a capped VarInt.
     */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of(
            (buf, s) -> {
                byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
                buf.writeInt(bytes.length);
                buf.writeBytes(bytes);
            },
            buf -> {
                byte[] bytes = new byte[buf.readInt()];
                buf.readBytes(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            });

    /**
     * Int count here; Minecraft writes a VarInt.
     */
    public static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return codec -> StreamCodec.of(
                (buf, list) -> {
                    buf.writeInt(list.size());
                    list.forEach(v -> codec.encode(buf, v));
                },
                buf -> {
                    int size = buf.readInt();
                    List<V> out = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) out.add(codec.decode(buf));
                    return out;
                });
    }

    private ByteBufCodecs() {}
}

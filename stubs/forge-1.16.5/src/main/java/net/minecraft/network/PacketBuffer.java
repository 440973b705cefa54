// Stand-in for Minecraft 1.16.5's PacketBuffer: a netty ByteBuf with Minecraft's strings (VarInt byte length, then UTF-8; a
// string longer than 32767 bytes is refused, as in the game).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

import java.nio.charset.StandardCharsets;

public class PacketBuffer extends WrappedByteBuf {
    public PacketBuffer(ByteBuf buf) {
        super(buf);
    }

    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        writeVarInt(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String func_218666_n() {
        int length = readVarInt();
        String string = toString(readerIndex(), length, StandardCharsets.UTF_8);
        readerIndex(readerIndex() + length);
        return string;
    }

    public void writeVarInt(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 127) << shift;
            if ((b & 128) != 128) return value;
        }
    }
}

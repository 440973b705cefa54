// Stand-in for Forge 14.23's ByteBufUtils: strings as a varint byte count and UTF-8 bytes.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

/**
 * There is no length check here; Forge refuses byte counts needing more than two varint bytes.
 */
public class ByteBufUtils {
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        int value = bytes.length;
        while ((value & -128) != 0) {
            to.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        to.writeByte(value);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int length = 0;
        int shift = 0;
        byte b;
        do {
            b = from.readByte();
            length |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return from.readCharSequence(length, StandardCharsets.UTF_8).toString();
    }
}

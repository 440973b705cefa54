/*
 * Base for the mod's network messages: encode and decode must handle the same fields in the same
 * order, and process acts on the received data.
 */
package de.norrerex.gameshark.network;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public abstract class Packet {

    protected Packet() { }

    /**
     * decode runs before subclass field initializers, so any field it sets must have no
     * initializer, or the initializer overwrites the decoded value.
     */
    protected Packet(PacketBuffer buf) {
        decode(buf);
    }

    public abstract void decode(PacketBuffer buf);

    public abstract void encode(PacketBuffer buf);

    public abstract void process(NetworkEvent.Context context);
}

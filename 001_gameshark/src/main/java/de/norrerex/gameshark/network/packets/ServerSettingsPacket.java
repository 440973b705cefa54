package de.norrerex.gameshark.network.packets;

import de.norrerex.gameshark.config.structures.DeliveredConfig;
import de.norrerex.gameshark.event.ClientEventHandler;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server to client on login: the server's criteria, whether the radar is enabled, and whether
 * lines and outlines are allowed.
 */
public class ServerSettingsPacket implements IMessage {
    private DeliveredConfig config;

    /** Writes the server's own config at the time of sending. */
    @Override
    public void toBytes(ByteBuf buf) {
        DeliveredConfig own = new DeliveredConfig();
        own.fromOwnConfig();
        own.toBuffer(buf);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        config = new DeliveredConfig();
        config.fromBuffer(buf);
    }

    /** The client goes by the server's settings from now on. */
    public static class Handler implements IMessageHandler<ServerSettingsPacket, IMessage> {
        @Override
        public IMessage onMessage(ServerSettingsPacket message, MessageContext ctx) {
            ClientEventHandler.deliveredConfig = message.config;
            ClientEventHandler.packetSeen = true;
            return null;
        }
    }
}

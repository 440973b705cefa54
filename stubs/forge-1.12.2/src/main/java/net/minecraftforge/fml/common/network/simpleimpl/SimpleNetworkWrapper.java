// Stand-in for Forge 14.23's SimpleNetworkWrapper: each message is written to bytes with its discriminator,
// then read back into a new message on the other side, whose handler runs on it.
package net.minecraftforge.fml.common.network.simpleimpl;

import com.google.common.collect.Maps;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Runs each message's handler at once after a byte round trip; the channel name and side are
 * ignored, sendTo ignores the player and passes no server handler, and replies are dropped, where
 * Forge sends them back.
 */
public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = Maps.newHashMap();
    private final Map<Integer, Registration> registrations = Maps.newHashMap();

    private record Registration(Class<? extends IMessage> type, IMessageHandler<IMessage, ?> handler) {
    }

    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            discriminators.put(type, discriminator);
            registrations.put(discriminator, new Registration(type, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Server to the player's client. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, new MessageContext(null));
    }

    /** Client to the server; dropped while the client is not connected. */
    public void sendToServer(IMessage message) {
        NetworkManager manager = Minecraft.func_71410_x().field_71453_ak;
        if (manager != null) deliver(message, new MessageContext(manager.serverHandler));
    }

    private void deliver(IMessage message, MessageContext ctx) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        Registration registration = registrations.get((int) buf.readByte());
        try {
            IMessage received = registration.type().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            if (buf.isReadable()) throw new IllegalStateException(buf.readableBytes() + " bytes left unread by " + registration.type().getSimpleName());
            registration.handler().onMessage(received, ctx);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

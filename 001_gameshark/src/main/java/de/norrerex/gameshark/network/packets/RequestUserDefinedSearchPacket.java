package de.norrerex.gameshark.network.packets;

import com.google.common.collect.Sets;

import de.norrerex.gameshark.event.ServerEventHandler;

import io.netty.buffer.ByteBuf;

import java.util.Set;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client to server: the species names the player searches for.
 */
public class RequestUserDefinedSearchPacket implements IMessage {
    private Set<String> searches = Sets.newHashSet();

    public RequestUserDefinedSearchPacket() {
    }

    public RequestUserDefinedSearchPacket(Set<String> searches) {
        this.searches = searches;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeShort(searches.size());
        for (String s : searches) {
            ByteBufUtils.writeUTF8String(buf, s);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        for (int i = buf.readShort(); i > 0; i--) {
            searches.add(ByteBufUtils.readUTF8String(buf));
        }
    }

    /** The server keeps the names for the sender, for criteria with userSearch set. */
    public static class Handler implements IMessageHandler<RequestUserDefinedSearchPacket, IMessage> {
        @Override
        public IMessage onMessage(RequestUserDefinedSearchPacket message, MessageContext ctx) {
            ServerEventHandler.playerSearches.put(ctx.getServerHandler().field_147369_b.getPersistentID(), message.searches);
            return null;
        }
    }
}

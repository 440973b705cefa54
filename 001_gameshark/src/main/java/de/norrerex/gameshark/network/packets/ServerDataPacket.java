package de.norrerex.gameshark.network.packets;

import com.google.common.collect.Lists;

import de.norrerex.gameshark.event.ClientEventHandler;
import de.norrerex.gameshark.helper.Position;
import de.norrerex.gameshark.helper.RadarHit;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Server to client: the hits of one scan for the player.
 */
public class ServerDataPacket implements IMessage {
    private List<RadarHit> hits = Lists.newArrayList();

    public ServerDataPacket() {
    }

    public ServerDataPacket(List<RadarHit> hits) {
        this.hits = hits;
    }

    /** Each hit: index, whether a position follows, the position, the name. */
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(hits.size());
        for (RadarHit hit : hits) {
            buf.writeInt(hit.getIndex());
            buf.writeBoolean(hit.hasPos());
            if (hit.hasPos()) {
                buf.writeDouble(hit.getPos().getX());
                buf.writeDouble(hit.getPos().getY());
                buf.writeDouble(hit.getPos().getZ());
            }
            ByteBufUtils.writeUTF8String(buf, hit.getName());
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        for (int i = buf.readInt(); i > 0; i--) {
            int index = buf.readInt();
            Position pos = buf.readBoolean() ? new Position(buf.readDouble(), buf.readDouble(), buf.readDouble()) : null;
            hits.add(new RadarHit(index, pos, ByteBufUtils.readUTF8String(buf)));
        }
    }

    /** The hits replace those of the previous scan. */
    public static class Handler implements IMessageHandler<ServerDataPacket, IMessage> {
        @Override
        public IMessage onMessage(ServerDataPacket message, MessageContext ctx) {
            ClientEventHandler.deliveredConfig.getHits().clear();
            ClientEventHandler.deliveredConfig.getHits().addAll(message.hits);
            return null;
        }
    }
}

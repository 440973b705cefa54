/*
 * Empty client-to-server message announcing that the client runs this mod; when the server
 * receives it, it records the sending player and replies with that player's permitted search modes
 * through PlayerManager.
 */
package de.norrerex.gameshark.network;

import de.norrerex.gameshark.player.PlayerManager;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class ClientJoinPacket extends Packet {

    public ClientJoinPacket() {

    }

    public ClientJoinPacket(PacketBuffer buf) {
        super(buf);
    }

    @Override
    public void decode(PacketBuffer buf) {

    }

    @Override
    public void encode(PacketBuffer buf) {

    }

    @Override
    public void process(NetworkEvent.Context context) {
        if (context.getSender() != null) PlayerManager.addPlayer(context.getSender());
    }
}

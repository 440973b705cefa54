/*
 * Registers both messages on the mod's channel, pairing each class with its encoder, its
 * buffer-reading constructor and a handler that passes the context on to process.
 */
package de.norrerex.gameshark.network;

import de.norrerex.gameshark.Gameshark;

import java.util.Optional;

import net.minecraftforge.fml.network.NetworkDirection;

public class PacketRegistry {

    private PacketRegistry() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void registerPackets() {
        // Ids 0 and 1 must match on client and server; the direction limits ClientJoinPacket to
        // client-to-server and ServerSearchModesPacket to server-to-client.
        Gameshark.NETWORK.registerMessage(0, ClientJoinPacket.class, ClientJoinPacket::encode, ClientJoinPacket::new, (packet, c) -> packet.process(c.get()), Optional.of(NetworkDirection.PLAY_TO_SERVER));
        Gameshark.NETWORK.registerMessage(1, ServerSearchModesPacket.class, ServerSearchModesPacket::encode, ServerSearchModesPacket::new, (packet, c) -> packet.process(c.get()), Optional.of(NetworkDirection.PLAY_TO_CLIENT));
    }
}

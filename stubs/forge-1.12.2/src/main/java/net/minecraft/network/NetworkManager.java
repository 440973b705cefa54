// Stand-in for Minecraft 1.12.2's NetworkManager: one in-memory connection between the client and the integrated server.
package net.minecraft.network;

import net.minecraftforge.fml.common.network.handshake.NetworkDispatcher;

public class NetworkManager {
    /** The FML dispatcher holding the client's mod list from the handshake. */
    public final NetworkDispatcher dispatcher;
    /** The server's handler of this connection. */
    public NetHandlerPlayServer serverHandler;

    public NetworkManager(NetworkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

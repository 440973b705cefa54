// Stand-in for Forge 14.23's FMLNetworkEvent: a client connecting to the server, and the client's disconnect.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    private final NetworkManager manager;

    public FMLNetworkEvent(NetworkManager manager) {
        this.manager = manager;
    }

    public NetworkManager getManager() {
        return manager;
    }

    /** The server's handler of the connection. */
    public Object getHandler() {
        return manager.serverHandler;
    }

    public static class ServerConnectionFromClientEvent extends FMLNetworkEvent {
        public ServerConnectionFromClientEvent(NetworkManager manager) {
            super(manager);
        }
    }

    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
        public ClientDisconnectionFromServerEvent(NetworkManager manager) {
            super(manager);
        }
    }
}

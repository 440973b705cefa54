// Stand-in for Forge 14.23's NetworkDispatcher: holds the mod list the client sent in the handshake.
package net.minecraftforge.fml.common.network.handshake;

import java.util.Map;

import net.minecraft.network.NetworkManager;

public class NetworkDispatcher {
    private final Map<String, String> modList;

    public NetworkDispatcher(Map<String, String> modList) {
        this.modList = modList;
    }

    public static NetworkDispatcher get(NetworkManager manager) {
        return manager.dispatcher;
    }

    /** Mod id to version. */
    public Map<String, String> getModList() {
        return modList;
    }
}

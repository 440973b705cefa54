// Stand-in for Forge's ServerLifecycleHooks: the running server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    private static MinecraftServer currentServer;

    private ServerLifecycleHooks() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }

    /** Called by the launcher when it starts or stops the integrated server. */
    public static void setCurrentServer(MinecraftServer server) {
        currentServer = server;
    }
}

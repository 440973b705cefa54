// Stand-in for Minecraft 1.12.2's MinecraftServer: the loaded worlds and the player list.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al() {
        return playerList;
    }
}

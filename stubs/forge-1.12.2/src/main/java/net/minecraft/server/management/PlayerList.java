// Stand-in for Minecraft 1.12.2's PlayerList: the players logged in.
package net.minecraft.server.management;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final List<EntityPlayerMP> players = Lists.newArrayList();

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }
}

// Stand-in for Minecraft 1.16.5's PlayerList: the online players and the operators.
package net.minecraft.server.management;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
    private final List<ServerPlayerEntity> players = Lists.newArrayList();
    private final Set<UUID> ops = Sets.newHashSet();

    public List<ServerPlayerEntity> getPlayers() {
        return players;
    }

    public ServerPlayerEntity func_177451_a(UUID uuid) {
        return players.stream().filter(player -> player.func_110124_au().equals(uuid)).findFirst().orElse(null);
    }

    public boolean isOp(UUID uuid) {
        return ops.contains(uuid);
    }

    /**
     * Only records the UUID; Minecraft also stores an op level and updates the player.
     */
    public void addOp(UUID uuid) {
        ops.add(uuid);
    }
}

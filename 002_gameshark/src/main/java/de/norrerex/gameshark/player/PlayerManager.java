/*
 * Tracks, by UUID, which players announced the mod through ClientJoinPacket. It keeps their
 * clients' search-mode lists in step by sending a ServerSearchModesPacket when a player joins and
 * again on each updatePlayers call.
 */
package de.norrerex.gameshark.player;

import com.google.common.collect.Sets;

import de.norrerex.gameshark.network.ServerSearchModesPacket;

import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class PlayerManager {

    private static final Set<UUID> PLAYERS_WITH_GAMESHARK = Sets.newHashSet();

    private PlayerManager() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void addPlayer(PlayerEntity player) {
        PLAYERS_WITH_GAMESHARK.add(player.func_110124_au());
        ServerSearchModesPacket.send(player);
    }

    /**
     * Resends modes to every tracked player; a UUID that resolves to no player is skipped but
     * stays in the set until removePlayer is called.
     */
    public static void updatePlayers() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        for (UUID uuid : PLAYERS_WITH_GAMESHARK) {
            ServerPlayerEntity player = server.func_184103_al().func_177451_a(uuid);
            if (player != null) ServerSearchModesPacket.send(player);
        }
    }

    public static void removePlayer(PlayerEntity player) {
        PLAYERS_WITH_GAMESHARK.remove(player.func_110124_au());
    }

    /**
     * True only between addPlayer and removePlayer for that player.
     */
    public static boolean isPlayerValid(PlayerEntity player) {
        return PLAYERS_WITH_GAMESHARK.contains(player.func_110124_au());
    }
}

// Stand-in for Forge's PermissionAPI with its default handler: operators hold every node; other players
// hold the nodes the server granted them.
package net.minecraftforge.server.permission;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PermissionAPI {
    private static final Multimap<UUID, String> GRANTED = Multimaps.synchronizedMultimap(HashMultimap.create());

    private PermissionAPI() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static boolean hasPermission(PlayerEntity player, String node) {
        return player instanceof ServerPlayerEntity && ((ServerPlayerEntity) player).hasPermissionLevel(4) || GRANTED.containsEntry(player.func_110124_au(), node);
    }

    /** The server grants a node to a player (used by the launcher). */
    public static void grant(UUID player, String node) {
        GRANTED.put(player, node);
    }

    public static void reset() {
        GRANTED.clear();
    }
}

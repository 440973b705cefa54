// Stand-in for the Atlantis library's PermissionUtils: a player holds a node as the server's permission handler
// says (operators hold every node).
package de.norrerex.atlantis.util.entity;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.server.permission.PermissionAPI;

public class PermissionUtils {
    private PermissionUtils() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static boolean hasPermission(CommandSource source, String node) {
        return hasPermission((PlayerEntity) source.getEntity(), node);
    }

    public static boolean hasPermission(PlayerEntity player, String node) {
        return PermissionAPI.hasPermission(player, node);
    }
}

/*
 * Carries the server's search modes to one client. On the server, the modes are copied from
 * Settings, any mode the player lacks permission for is dropped, and the list is written as a
 * count followed by each mode. The client rebuilds the list from the buffer and hands it to
 * ClientSettings. send is the entry point, and it acts on server-side players alone.
 */
package de.norrerex.gameshark.network;

import com.google.common.collect.Lists;

import de.norrerex.atlantis.util.entity.PermissionUtils;
import de.norrerex.gameshark.Gameshark;
import de.norrerex.gameshark.client.ClientSettings;
import de.norrerex.gameshark.file.SearchMode;
import de.norrerex.gameshark.file.Settings;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class ServerSearchModesPacket extends Packet {

    /**
     * Set either from a copy of the server's modes, filtered for the receiving player (sender
     * side), or from the buffer (receiver side), never both.
     */
    private List<SearchMode> searchModes;

    public ServerSearchModesPacket(ServerPlayerEntity player) {
        searchModes = Lists.newArrayList(Settings.getInstance().getModes());
        // A mode with an empty permission string is kept for everyone; any other mode stays only
        // if PermissionUtils grants that permission to the player.
        searchModes.removeIf(mode -> !mode.getPermission().isEmpty() && !PermissionUtils.hasPermission(player, mode.getPermission()));
    }

    public ServerSearchModesPacket(PacketBuffer buf) {
        super(buf);
    }

    @Override
    public void decode(PacketBuffer buf) {
        // The count comes first, matching encode; a mode that fails to decode is logged and
        // skipped, so the list can end up shorter than the count.
        int size = buf.readInt();
        searchModes = Lists.newArrayList();

        for (int i = 0; i < size; i++) {
            try {
                searchModes.add(new SearchMode(buf));
            }
            catch (ClassNotFoundException e) {
                Gameshark.LOG.error("Failed to decode SearchMode");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void encode(PacketBuffer buf) {
        buf.writeInt(searchModes.size());
        for (SearchMode mode : searchModes) {
            mode.encode(buf);
        }
    }

    @Override
    public void process(NetworkEvent.Context context) {
        ClientSettings.addModes(searchModes);
    }

    public static void send(PlayerEntity playerEntity) {
        // Any other kind of PlayerEntity is ignored and nothing is sent.
        if (playerEntity instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) playerEntity;
            Gameshark.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new ServerSearchModesPacket(player));
        }
    }
}

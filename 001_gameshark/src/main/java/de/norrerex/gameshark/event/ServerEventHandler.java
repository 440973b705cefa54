/*
 * Tracks which connecting clients report the gameshark mod, sends server settings on login, and
 * every updateRate tick events scans each world for each player in it. For each player, each
 * unowned Pixelmon, other entity and tile entity is tested against the configured criteria in list
 * order, and the first match becomes a hit that carries that criterion's index. The hits are then
 * sent to that player in one packet. playerSearches is static and is read by SearchCriteria when a
 * criterion uses user searches.
 */
package de.norrerex.gameshark.event;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.config.structures.SearchCriteria;
import de.norrerex.gameshark.helper.Position;
import de.norrerex.gameshark.helper.RadarHit;
import de.norrerex.gameshark.network.PacketHandler;
import de.norrerex.gameshark.network.packets.ServerDataPacket;
import de.norrerex.gameshark.network.packets.ServerSettingsPacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.handshake.NetworkDispatcher;

public class ServerEventHandler {
    /**
     * UUIDs of clients whose mod list contains "gameshark"; only these players are scanned. Clients
     * are added on the network thread while the server thread reads, so the list is synchronized.
     */
    private List<UUID> playersWithGameshark = Collections.synchronizedList(new ArrayList<>());
    /**
     * Keyed by player UUID; holds the names a player's user-search criteria accept. A player with
     * no entry matches no user search.
     */
    public static HashMap<UUID, Set<String>> playerSearches = new HashMap<>();
    /**
     * ServerTickEvent fires for both the START and END phases, and no phase is checked, so each
     * game tick adds two. For example, an update rate of 20 scans every 10 game ticks.
     */
    private int updateCounter = 0;

    public ServerEventHandler() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onConnect(FMLNetworkEvent.ServerConnectionFromClientEvent event) {
        Map<String,String> mods = NetworkDispatcher.get(event.getManager()).getModList();
        EntityPlayerMP player = ((NetHandlerPlayServer)event.getHandler()).field_147369_b;
        // A null mod list or one without the gameshark key leaves the player unscanned; only the
        // UUID is stored.
        if (mods != null && mods.containsKey("gameshark")) this.playersWithGameshark.add(player.getPersistentID());
    }

    @SubscribeEvent
    public void onJoin(PlayerEvent.PlayerLoggedInEvent event) {
        PacketHandler.INSTANCE.sendTo(new ServerSettingsPacket(), (EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onDisconnect(PlayerEvent.PlayerLoggedOutEvent event) {
        if (playersWithGameshark.contains(event.player.getPersistentID())) this.playersWithGameshark.remove(event.player.getPersistentID());
    }

    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent event) {
        updateCounter++;
        if (updateCounter >= FileManager.getConfig().getUpdateRate()) {
            updateCounter = 0;
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            for (WorldServer w : server.field_71305_c) {
                // Copied once per world on each scan and shared by every player in that world.
                ArrayList<TileEntity> tes = new ArrayList<>(w.field_147482_g);
                for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) {
                    // Each player is scanned only in the world it is in.
                    if (p.field_70170_p.equals(w)) handleTick(server, w, p, tes);
                }
            }
        }
    }

    private void handleTick(MinecraftServer s, WorldServer w, EntityPlayerMP p, ArrayList<TileEntity> tes) {
        List<RadarHit> hits = new ArrayList<>();
        // When the config is disabled or the player lacks the mod, hits stays empty, but the
        // packet below is still sent.
        if (FileManager.getConfig().isEnabled() && playersWithGameshark.contains(p.getPersistentID())) {
            for (Entity e : w.field_72996_f) {
                if (e instanceof EntityPixelmon) {
                    EntityPixelmon pix = (EntityPixelmon) e;
                    // Pixelmon owned by a player or a trainer never count as hits.
                    if (pix.getPokemonData().getOwnerPlayerUUID() == null && pix.getPokemonData().getOwnerTrainerUUID() == null && p.field_70170_p.equals(w)) {
                        for (int i = 0; i < FileManager.getConfig().getCriteria().size(); i++) {
                            SearchCriteria criteria = FileManager.getConfig().getCriteria().get(i);
                            if (criteria.matches(pix, p)) {
                                // X and Z are shifted by -0.5 and Y is kept, e.g. x 10.5 becomes
                                // 10.0. When sendPosition is off the hit has no position, and when
                                // sendDetails is off its text is empty.
                                hits.add(new RadarHit(i, criteria.isSendPosition() ? new Position(pix.field_70169_q - 0.5, pix.field_70167_r, pix.field_70166_s - 0.5) : null, criteria.isSendDetails() ? pix.getPokemonName() : ""));
                                // Stops at the first match, so a Pixelmon caught by several
                                // criteria reports only the earliest one in list order.
                                break;
                            }
                        }
                    }
                } else {
                    // Non-Pixelmon entities are tested the same way but use their display name as
                    // details.
                    for (int i = 0; i < FileManager.getConfig().getCriteria().size(); i++) {
                        SearchCriteria criteria = FileManager.getConfig().getCriteria().get(i);
                        if (criteria.matches(e, p)) {
                            hits.add(new RadarHit(i, criteria.isSendPosition() ? new Position(e.field_70169_q - 0.5, e.field_70167_r, e.field_70166_s - 0.5) : null, criteria.isSendDetails() ? e.func_145748_c_().func_150260_c() : ""));
                            break;
                        }
                    }
                }
            }
            for (TileEntity te : tes) {
                for (int i = 0; i < FileManager.getConfig().getCriteria().size(); i++) {
                    SearchCriteria criteria = FileManager.getConfig().getCriteria().get(i);
                    if (criteria.matches(te, p)) {
                        // Tile entities report their block position unshifted, and their block's
                        // name as details.
                        hits.add(new RadarHit(i, criteria.isSendPosition() ? new Position(te.func_174877_v()) : null, criteria.isSendDetails() ? te.func_145838_q().func_149732_F() : ""));
                        break;
                    }
                }
            }
        }
        // One packet per player on each scan, for the player's world, even when hits is empty.
        PacketHandler.INSTANCE.sendTo(new ServerDataPacket(hits), p);
    }
}

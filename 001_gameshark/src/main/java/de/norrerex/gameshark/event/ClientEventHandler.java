/*
 * Keeps the client's copy of the radar config and its hits, opens an edit overlay on a key press,
 * and draws a line to each positioned hit every frame. The static fields are shared state:
 * deliveredConfig holds the criteria and hits, disabledSearches holds criterion indices the player
 * has hidden, and packetSeen decides what a join does. On disconnect the client falls back to its
 * own local config, enabled and with nothing hidden. On joining a world it clears old hits and,
 * one second later, sends its locally saved searches to the server.
 */
package de.norrerex.gameshark.event;

import com.pixelmonmod.pixelmon.Pixelmon;

import de.norrerex.gameshark.Gameshark;
import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.config.structures.DeliveredConfig;
import de.norrerex.gameshark.config.structures.SearchCriteria;
import de.norrerex.gameshark.gui.EditOverlayGui;
import de.norrerex.gameshark.helper.DrawHelper;
import de.norrerex.gameshark.helper.RadarHit;
import de.norrerex.gameshark.network.PacketHandler;
import de.norrerex.gameshark.network.packets.RequestUserDefinedSearchPacket;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ClientEventHandler {
    public static DeliveredConfig deliveredConfig = new DeliveredConfig();
    /**
     * Criterion indices, matched against RadarHit.getIndex(); hits whose index is here are neither
     * drawn nor chosen as nearest.
     */
    public static HashSet<Integer> disabledSearches = new HashSet<>();

    private static KeyBinding openGuiKey;

    public static boolean packetSeen = false;

    /**
     * Registering this instance on the event bus is what makes the subscribed methods run; the key
     * defaults to backslash in the Gameshark category.
     */
    public ClientEventHandler() {
        MinecraftForge.EVENT_BUS.register(this);
        openGuiKey = new KeyBinding("Gameshark GUI", Keyboard.KEY_BACKSLASH, "Gameshark");
        ClientRegistry.registerKeyBinding(openGuiKey);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        deliveredConfig = new DeliveredConfig();
        deliveredConfig.fromOwnConfig();
        deliveredConfig.setEnabled(true);
        disabledSearches.clear();
        packetSeen = false;
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Only prints a stack trace of the call path; nothing is thrown, so the clear below still
        // runs.
        new RuntimeException("CLEARING THE HITS").printStackTrace();

        deliveredConfig.getHits().clear();
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // The overlay opens only while the delivered config is enabled.
        if (openGuiKey.func_151470_d() && deliveredConfig.isEnabled()) Minecraft.func_71410_x().func_147108_a(new EditOverlayGui());
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onJoin(EntityJoinWorldEvent event) {
        // Only the local player's own join counts; other entities joining the world are ignored.
        if (event.getEntity() == Minecraft.func_71410_x().field_71439_g) {
            // The dimension change event fires only on the server, so a remote server's client
            // drops the hits of the world it left here.
            deliveredConfig.getHits().clear();
            //Send the user-defined searches to the server one second after joining
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    PacketHandler.INSTANCE.sendToServer(new RequestUserDefinedSearchPacket(FileManager.getConfig().getSearches()));
                    // The timer's thread ends after its only task.
                    timer.cancel();
                }
            };
            // The delay is one second; the searches are read from the local config when the task
            // runs, not when it is scheduled.
            timer.schedule(task, 1000L);
            // While packetSeen is still false, each join replaces the delivered config with a new
            // one built with false; a disconnect sets packetSeen back to false.
            if (!packetSeen) deliveredConfig = new DeliveredConfig(false);
        }
    }

    /**
     * Picks the hit of highest weight, skipping null and disabled hits; among equal weights, the
     * closer one wins when both have positions. If the current pick has no position, ties keep the
     * earlier hit. Example: A (weight 2, far), B (weight 2, near), C (weight 5, no position) gives
     * A, then B for being closer, then C for weight. Any exception, such as a missing criterion,
     * yields null.
     */
    public static RadarHit getNearest(EntityPlayer p) {
        try {
            RadarHit nearest = null;
            for (RadarHit r : deliveredConfig.getHits()) {
                if (r != null) {
                    if (!disabledSearches.contains(r.getIndex())) {
                        if (nearest == null) {
                            nearest = r;
                        } else {
                            SearchCriteria hitCriteria = deliveredConfig.getCriteria(r.getIndex());
                            SearchCriteria nearestCriteria = deliveredConfig.getCriteria(nearest.getIndex());
                            if (nearest.getPos() != null) {
                                if (r.getPos() != null && hitCriteria.getWeight() == nearestCriteria.getWeight()) {
                                    if (p.func_70092_e(nearest.getPos().getX(), nearest.getPos().getY(), nearest.getPos().getZ()) > p.func_70092_e(r.getPos().getX(), r.getPos().getY(), r.getPos().getZ()))
                                        nearest = r;
                                }
                                // Runs after the distance check, so a heavier hit replaces the
                                // pick even when it is farther away.
                                if (hitCriteria.getWeight() > nearestCriteria.getWeight()) nearest = r;
                            } else {
                                if (hitCriteria.getWeight() > nearestCriteria.getWeight()) {
                                    nearest = r;
                                }
                            }
                        }
                    }
                }
            }
            return nearest;
        } catch (Exception e) {
            if (Pixelmon.devEnvironment) Gameshark.log.error(e.getLocalizedMessage());
            return null;
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onWorldRender(RenderWorldLastEvent event) {
        try {
            EntityPlayerSP p = Minecraft.func_71410_x().field_71439_g;
            // Hits without a position are never drawn; they can only be shown in other ways.
            for (RadarHit r : deliveredConfig.getHits()) {
                if (r.getPos() != null) {
                    SearchCriteria criteria = deliveredConfig.getCriteria(r.getIndex());
                    if (!disabledSearches.contains(r.getIndex())) DrawHelper.drawLineToBlockPos(p, r.getPos(), event.getPartialTicks(), criteria);
                }
            }
        } catch (Exception e) {
            if (Pixelmon.devEnvironment) Gameshark.log.error(e.getLocalizedMessage());
        }
    }
}

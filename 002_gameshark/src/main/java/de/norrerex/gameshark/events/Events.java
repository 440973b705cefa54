/*
 * Handles login and logout on both sides of the game and registers itself on the Forge event bus
 * when it is constructed. It resets the client's search modes for the local player, tells the
 * server on client login, clears published finds on client logout, and drops a player from
 * PlayerManager on server logout.
 */
package de.norrerex.gameshark.events;

import de.norrerex.gameshark.Gameshark;
import de.norrerex.gameshark.client.ClientSettings;
import de.norrerex.gameshark.client.Searcher;
import de.norrerex.gameshark.network.ClientJoinPacket;
import de.norrerex.gameshark.player.PlayerManager;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Events {

    public Events() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onLogin(ClientPlayerNetworkEvent.LoggedInEvent event) {
        // Modes are reset only for the local player, but the join packet is sent on every login
        // event.
        if (isClientPlayerMatch(event.getPlayer())) ClientSettings.resetModes();
        Gameshark.NETWORK.sendToServer(new ClientJoinPacket());
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onLogout(ClientPlayerNetworkEvent.LoggedOutEvent event) {
        if (isClientPlayerMatch(event.getPlayer())) ClientSettings.resetModes();
        // Cleared on every client logout, so a later session does not show stale results.
        Searcher.clearFinds();
    }

    @SubscribeEvent
    public void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        PlayerManager.removePlayer(event.getPlayer());
        // The dist check keeps the client-only helper from being called on a dedicated server.
        if (FMLEnvironment.dist.isClient()) { if (isClientPlayerMatch(event.getPlayer())) onLogoutClient(event); }

    }

    @OnlyIn(Dist.CLIENT)
    private void onLogoutClient(PlayerEvent.PlayerLoggedOutEvent event) {
        if (isClientPlayerMatch(event.getPlayer())) ClientSettings.resetModes();
    }

    @OnlyIn(Dist.CLIENT)
    private boolean isClientPlayerMatch(PlayerEntity player) {
        // Counts as a match when there is no Minecraft instance or no client player, so resets
        // also run then; otherwise it compares both players' func_110124_au values.
        return Minecraft.func_71410_x() == null || Minecraft.func_71410_x().field_71439_g == null || Minecraft.func_71410_x().field_71439_g.func_110124_au().equals(player.func_110124_au());
    }
}

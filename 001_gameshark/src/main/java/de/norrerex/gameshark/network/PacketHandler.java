package de.norrerex.gameshark.network;

import de.norrerex.gameshark.Gameshark;
import de.norrerex.gameshark.network.packets.RequestUserDefinedSearchPacket;
import de.norrerex.gameshark.network.packets.ServerDataPacket;
import de.norrerex.gameshark.network.packets.ServerSettingsPacket;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The part's network channel and its three packets.
 */
public final class PacketHandler {
    public static final SimpleNetworkWrapper INSTANCE = new SimpleNetworkWrapper(Gameshark.MODID);

    private PacketHandler() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void registerPackets() {
        INSTANCE.registerMessage(RequestUserDefinedSearchPacket.Handler.class, RequestUserDefinedSearchPacket.class, 0, Side.SERVER);
        INSTANCE.registerMessage(ServerDataPacket.Handler.class, ServerDataPacket.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(ServerSettingsPacket.Handler.class, ServerSettingsPacket.class, 2, Side.CLIENT);
    }
}

package de.norrerex.gameshark;

import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.event.ClientEventHandler;
import de.norrerex.gameshark.event.ServerEventHandler;
import de.norrerex.gameshark.gui.GamesharkOverlay;
import de.norrerex.gameshark.network.PacketHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

/**
 * The start of the 1.12.2 part: loads the config, opens the network channel, and creates the
 * server handler and, on the client, the client handler and the HUD overlay.
 */
@Mod(modid = Gameshark.MODID, name = "Gameshark", version = "1.0.0")
public class Gameshark {
    public static final String MODID = "gameshark";
    public static Logger log;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        log = event.getModLog();
        FileManager.load(event.getModConfigurationDirectory());
        PacketHandler.registerPackets();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        new ServerEventHandler();
        if (event.getSide() == Side.CLIENT) {
            new ClientEventHandler();
            MinecraftForge.EVENT_BUS.register(new GamesharkOverlay());
        }
    }
}

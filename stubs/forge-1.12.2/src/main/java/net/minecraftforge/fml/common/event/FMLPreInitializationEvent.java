// Stand-in for Forge 14.23's FMLPreInitializationEvent: the config folder and the mod's logger.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

/**
 * Gives only the config folder and logger; Forge's event offers more.
 */
public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File configDirectory;
    private final Logger log;

    public FMLPreInitializationEvent(Side side, File configDirectory, Logger log) {
        super(side);
        this.configDirectory = configDirectory;
        this.log = log;
    }

    public File getModConfigurationDirectory() {
        return configDirectory;
    }

    public Logger getModLog() {
        return log;
    }
}

package de.norrerex.gameshark;

import com.google.common.collect.Maps;
import com.mojang.brigadier.CommandDispatcher;

import de.norrerex.atlantis.command.AtlantisCommand;
import de.norrerex.atlantis.file.AtlantisConfigProxy;
import de.norrerex.atlantis.trident.Trident;
import de.norrerex.gameshark.command.Command;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Centralized place for all Atlantis-related operations: config handling, mod loading context and command registry.
 */
public class AtlantisProxy {
    /**
     * Created when this class is first initialized, so nothing should touch AtlantisProxy until
     * Atlantis is known to be present.
     */
    private static final AtlantisConfigProxy.Impl CONFIG = AtlantisConfigProxy.of("gameshark"); // The gameshark config object
    /**
     * Keyed by command name. A second command with the same name replaces the earlier entry.
     */
    private static final Map<String, AtlantisCommand> COMMANDS = Maps.newHashMap();     // Registered Atlantis commands

    private AtlantisProxy() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /**
     * Registers a modLoadingContext. Called during FMLCommonSetupEvent.
     */
    public static void registerModLoadingContext() {
        Trident.registerModLoadingContext();
    }

    /**
     * Registers the mod's commands.
     *
     * @param event The command registration event. The command dispatcher is taken from this event.
     */
    public static void registerCommands(RegisterCommandsEvent event) {
        registerCommand(event.getDispatcher(), new Command()); // Register main command
    }

    /**
     * Retrieves the Atlantis config instance for the mod.
     */
    public static AtlantisConfigProxy.Impl getConfig() {
        return CONFIG;
    }

    /**
     * Retrieves the registered commands, keyed by command name.
     */
    public static Map<String, AtlantisCommand> getCommands() {
        // Returns the live map, not a copy, so changes made through it alter the registry.
        return COMMANDS;
    }

    /**
     * Registers a command with the dispatcher and remembers it.
     *
     * @param dispatcher The command dispatcher to register with.
     * @param command The Atlantis command to register.
     */
    private static void registerCommand(CommandDispatcher<CommandSource> dispatcher, AtlantisCommand command) {
        // The command is registered with the dispatcher before it is recorded. The map therefore
        // only holds commands whose register call returned normally.
        command.register(dispatcher);                                                      // Register the command with the dispatcher.
        getCommands().put(command.getName(), command);                          // Add to map of registered commands.
    }
}

/*
 * Entry point of the mod. The constructor first confirms the Atlantis library is loadable, stores
 * the instance, hooks three static lifecycle handlers on the mod event bus and registers config
 * type adapters. Common setup then registers the instance on the Forge event bus and creates the
 * network channel. It also registers packets, the Atlantis loading context, the Events object and
 * two Pixelmon specification requirements. Client setup registers four handlers, and load complete
 * only logs.
 */
package de.norrerex.gameshark;

import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.api.util.helpers.ResourceLocationHelper;

import de.norrerex.gameshark.client.CrosshairRenderer;
import de.norrerex.gameshark.client.Keybinds;
import de.norrerex.gameshark.client.ScreenOverlay;
import de.norrerex.gameshark.client.Searcher;
import de.norrerex.gameshark.events.Events;
import de.norrerex.gameshark.file.SearchMode;
import de.norrerex.gameshark.network.PacketRegistry;
import de.norrerex.gameshark.util.HasPaletteRequirement;
import de.norrerex.gameshark.util.IsBossRequirement;
import de.norrerex.gameshark.util.LazyPokemonSpecification;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Gameshark.MODID)
public class Gameshark {
    /**
     * Also serves as the protocol version string supplied when the network channel is created in
     * initCommon.
     */
    public static final String MODVERSION = "1.16.5-1.1.0-universal";
    public static final String MODID = "gameshark";
    public static final String MODNAME = "Gameshark";

    /**
     * Set in the constructor and registered on the Forge bus in initCommon, so it must be set
     * before common setup runs.
     */
    public static Gameshark INSTANCE;
    public static Events EVENTS;
    public static SimpleChannel NETWORK;

    public static final Logger LOG = LogManager.getLogger(MODNAME);

    public Gameshark() throws AtlantisChecker.AtlantisNotFoundException {
        // Runs before anything else, so when the library is missing the checked exception aborts
        // construction before INSTANCE is set or any listener is added.
        AtlantisChecker.check();
        INSTANCE = this;

        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(Gameshark::initCommon);
        bus.addListener(Gameshark::initClient);
        bus.addListener(Gameshark::postInit);

        // Runs at construction, before any of the setup listeners above fire, so SearchMode and
        // LazyPokemonSpecification have their adapters before those phases run.
        AtlantisProxy.getConfig().registerTypeAdapters(config -> config.registerTypeAdapter(SearchMode.class, new SearchMode.TypeAdapter())
                .registerTypeAdapter(LazyPokemonSpecification.class, new LazyPokemonSpecification.TypeAdapter()));
    }

    @SubscribeEvent
    public static void initCommon(FMLCommonSetupEvent event) {
        LOG.info("Gameshark starting initialization.");
        // Registering the instance subscribes its non-static handler onRegisterCommands; the
        // static handlers are reached only through the mod bus listeners added in the constructor.
        MinecraftForge.EVENT_BUS.register(INSTANCE);

        // The version supplier returns MODVERSION and both acceptance predicates return true, so a
        // peer with any version string is accepted; NETWORK is assigned before registerPackets is
        // called.
        NETWORK = NetworkRegistry.newSimpleChannel(ResourceLocationHelper.of("gameshark", "main"),
                () -> MODVERSION,
                string -> true,
                string -> true);
        PacketRegistry.registerPackets();
        AtlantisProxy.registerModLoadingContext();
        EVENTS = new Events();

        PokemonSpecificationProxy.register(new IsBossRequirement());
        PokemonSpecificationProxy.register(new HasPaletteRequirement());
    }

    @SubscribeEvent
    public static void initClient(FMLClientSetupEvent event) {
        // These four handler instances are created only during client setup, so a dedicated server
        // never constructs them.
        MinecraftForge.EVENT_BUS.register(new ScreenOverlay());
        MinecraftForge.EVENT_BUS.register(new CrosshairRenderer());
        MinecraftForge.EVENT_BUS.register(new Keybinds());
        MinecraftForge.EVENT_BUS.register(new Searcher());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        AtlantisProxy.registerCommands(event);
    }

    @SubscribeEvent
    public static void postInit(FMLLoadCompleteEvent event) {
        LOG.info("Gameshark initialized successfully.");
    }
}

// Stand-in for Minecraft 1.12.2's client main with Forge's mod loading: the host's part. It loads the mod that
// mcmod.info names, starts an integrated server, logs one client in, then runs one command a line from stdin and
// prints what the game would show.
package net.minecraft.client.main;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.client.gui.GuiPixelmonOverlay;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.handshake.NetworkDispatcher;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.lwjgl.input.Mouse;

public final class Main {
    private static Minecraft mc;
    private static String modId;
    private static String modVersion;
    private static MinecraftServer server;
    /** Every world of the running server by dimension; the server's field_71305_c holds the loaded ones. */
    private static Map<Integer, WorldServer> worlds;
    private static EntityPlayerMP player;

    private Main() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /** Arguments: [--gameDir DIR]; the config folder is DIR/config (default: the working directory). */
    public static void main(String[] args) throws Exception {
        // Only a leading --gameDir pair is read. The 1.12.2 client main parses many options, such
        // as username, session and window size, and opens the game window. This one prints the
        // launch text and then answers commands read line by line from stdin.
        System.out.print(launch(new File(args.length > 1 && args[0].equals("--gameDir") ? args[1] : ".")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                System.out.print(run(line));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
        System.exit(0);
    }

    /** Loads the mod once per process, then starts a fresh integrated server and connects the client with the mod. */
    public static String launch(File gameDir) throws Exception {
        String loaded = "";
        if (mc == null) {
            mc = new Minecraft();
            loaded = loadMod(gameDir);
        }
        if (player != null) disconnect();
        server = new MinecraftServer();
        FMLCommonHandler.instance().server = server;
        worlds = Maps.newLinkedHashMap();
        world(0);
        return loaded + connect(true);
    }

    /** Reads mcmod.info, finds the @Mod class with its modid beside it, constructs it and fires pre-init and init. */
    private static String loadMod(File gameDir) throws Exception {
        URL info = Main.class.getClassLoader().getResource("mcmod.info");
        if (info == null) throw new IllegalStateException("No mcmod.info on the classpath");
        JsonObject meta = JsonParser.parseString(new String(info.openStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        modId = meta.get("modid").getAsString();
        modVersion = meta.get("version").getAsString();
        Path root = Paths.get(info.toURI()).getParent();
        Class<?> modClass = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.modid().equals(modId)) modClass = type;
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class with modid " + modId);
        I18n.load(modId);
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Object event : List.of(new FMLPreInitializationEvent(Side.CLIENT, new File(gameDir, "config"), LogManager.getLogger(modId)), new FMLInitializationEvent(Side.CLIENT))) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
            }
        }
        return "Loaded " + modId + " " + modVersion + " (" + modClass.getName() + ")\n";
    }

    /** The server world of a dimension, created on first use. */
    private static WorldServer world(int dimension) {
        return worlds.computeIfAbsent(dimension, WorldServer::new);
    }

    /** As Forge unloads empty dimensions, the server keeps the overworld and the worlds with players loaded. */
    private static void updateLoadedWorlds() {
        server.field_71305_c = worlds.values().stream().filter(w -> w.dimension == 0 || w.field_72996_f.stream().anyMatch(e -> e instanceof EntityPlayer)).toArray(WorldServer[]::new);
    }

    /** The handshake with the client's mod list, the player in the overworld, the client's world, then login. */
    private static String connect(boolean withMod) {
        // The client's mod list is fixed here, with the mod's own id and version added unless
        // connected with nomod. A real client sends the mods it has installed.
        Map<String, String> mods = withMod ? ImmutableMap.of("minecraft", "1.12.2", "forge", "14.23.5", modId, modVersion) : ImmutableMap.of("minecraft", "1.12.2", "forge", "14.23.5");
        NetworkManager manager = new NetworkManager(new NetworkDispatcher(mods));
        player = new EntityPlayerMP(world(0), "Player");
        new NetHandlerPlayServer(manager, player);
        player.func_70012_b(0, 64, 0, 0, 0);
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ServerConnectionFromClientEvent(manager));
        world(0).func_72838_d(player);
        server.func_184103_al().func_181057_v().add(player);
        updateLoadedWorlds();
        mc.field_71453_ak = manager;
        joinClientWorld(0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return "Player joined the integrated server at 0 64 0 in dimension 0, mods: " + String.join(", ", mods.keySet()) + "\n";
    }

    /** The client's own world and player, as after a join or respawn packet. */
    private static void joinClientWorld(int dimension) {
        mc.field_71441_e = new World(dimension);
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, "Player");
        mc.field_71439_g.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0);
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
    }

    private static String disconnect() {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.field_70170_p.field_72996_f.remove(player);
        server.func_184103_al().func_181057_v().remove(player);
        NetworkManager manager = mc.field_71453_ak;
        mc.field_71453_ak = null;
        mc.func_147108_a(null);
        mc.field_71439_g = null;
        mc.field_71441_e = null;
        player = null;
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(manager));
        return "Player left the server\n";
    }

    /** Runs one command and gives what the game shows for it. */
    public static String run(String line) throws Exception {
        String[] a = line.trim().split("\\s+");
        GuiScreen screenBefore = mc.field_71462_r;
        String out = "";
        switch (a[0]) {
            case "" -> { }
            case "spawn" -> out = spawn(a);
            case "move" -> {
                float yaw = a.length > 4 ? Float.parseFloat(a[4]) : player.field_70177_z;
                player.func_70012_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), yaw, 0);
                mc.field_71439_g.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, yaw, 0);
            }
            case "dim" -> out = changeDimension(Integer.parseInt(a[1]));
            case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
            case "wait" -> Thread.sleep(1100);
            case "key" -> pressKey(Integer.parseInt(a[1]));
            case "type" -> {
                for (char c : line.trim().substring(4).trim().toCharArray()) {
                    mc.field_71462_r.func_73869_a(c, 0);
                }
            }
            case "click" -> mc.field_71462_r.func_73864_a(Integer.parseInt(a[1]), Integer.parseInt(a[2]), 0);
            case "scroll" -> Mouse.dWheel += Integer.parseInt(a[1]) * 120;
            case "close" -> mc.func_147108_a(null);
            case "render" -> out = render();
            case "disconnect" -> out = disconnect();
            case "connect" -> out = player != null ? "already connected\n" : connect(a.length < 2 || !a[1].equals("nomod"));
            default -> out = "unknown command: " + a[0] + "\n";
        }
        if (mc.field_71462_r != screenBefore) out += mc.field_71462_r == null ? "screen closed\n" : "screen open: " + mc.field_71462_r.getClass().getSimpleName() + "\n";
        return out;
    }

    /** spawn SPECIES x y z [shiny] [boss] [owned] [trainer] | spawn ENTITY-ID x y z | spawn TILE-ENTITY-ID x y z, in the player's world. */
    private static String spawn(String[] a) throws Exception {
        double x = Double.parseDouble(a[2]);
        double y = Double.parseDouble(a[3]);
        double z = Double.parseDouble(a[4]);
        World world = player.field_70170_p;
        List<String> flags = Arrays.asList(a).subList(5, a.length);
        if (TileEntity.REGISTRY.containsKey(a[1])) {
            world.func_175690_a(new BlockPos(x, y, z), TileEntity.REGISTRY.get(a[1]).getDeclaredConstructor().newInstance());
            return "";
        }
        Entity entity = null;
        for (EntityEntry entry : EntityRegistry.ENTRIES.values()) {
            if (entry.getRegistryName().toString().equals(a[1]) && entry.getEntityClass() != EntityPixelmon.class) entity = entry.getEntityClass().getConstructor(World.class).newInstance(world);
        }
        if (entity == null) {
            Pokemon pokemon = new Pokemon(EnumSpecies.valueOf(a[1]), flags.contains("shiny"), flags.contains("owned") ? player.getPersistentID() : null, flags.contains("trainer") ? player.getPersistentID() : null);
            entity = new EntityPixelmon(world, pokemon, flags.contains("boss") ? EnumBossMode.Rare : EnumBossMode.NotBoss);
        }
        entity.func_70012_b(x, y, z, 0, 0);
        world.func_72838_d(entity);
        return "";
    }

    /** The server moves the player and posts the change; then the client gets its new world and player. */
    private static String changeDimension(int dimension) {
        int from = player.field_70170_p.dimension;
        player.field_70170_p.field_72996_f.remove(player);
        world(dimension).func_72838_d(player);
        updateLoadedWorlds();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
        joinClientWorld(dimension);
        return "Player changed dimension " + from + " -> " + dimension + "\n";
    }

    /** Each server tick posts its START and its END. */
    private static void tick(int count) {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }

    /** With a screen open the key goes to it; otherwise the binding goes down, KeyInputEvent is posted, and it goes up. */
    private static void pressKey(int keyCode) throws Exception {
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73869_a((char) 0, keyCode);
            return;
        }
        // The binding goes up again right after the event, so it counts as held only while
        // KeyInputEvent is handled. In the game it stays down until the key is released.
        KeyBinding.func_74510_a(keyCode, true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        KeyBinding.func_74510_a(keyCode, false);
    }

    /** One frame: the world's last pass, the HUD, then the open screen; prints every drawing and the party deck. */
    private static String render() {
        GlStateManager.drawn.clear();
        // Partial ticks are fixed at 1.0, whereas the game passes the fraction of the current tick
        // that has elapsed.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0f));
        // Only the Pre event for ElementType.ALL is posted. Forge's in-game GUI also posts Pre and
        // Post for each HUD element and a Post for ALL, so handlers of those events never run
        // here.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new ScaledResolution(mc), RenderGameOverlayEvent.ElementType.ALL));
        if (mc.field_71462_r != null) mc.field_71462_r.func_73863_a(0, 0, 1.0f);
        StringBuilder out = new StringBuilder(GuiPixelmonOverlay.isHudDisabled ? "pixelmon deck hidden\n" : String.format(Locale.ROOT, "pixelmon deck at scale %.2f\n", GuiPixelmonOverlay.hudScale));
        GlStateManager.drawn.forEach(d -> out.append(d).append('\n'));
        return out.toString();
    }
}

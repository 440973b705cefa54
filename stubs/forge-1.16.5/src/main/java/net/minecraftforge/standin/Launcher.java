// Stand-in for what Forge and the game do for a mod (the host's part): reads each META-INF/mods.toml on the
// classpath, loads the mods' classes in their own class loader (a mod named by --without is hidden), constructs each
// @Mod class, fires the lifecycle events on its bus, starts the integrated server, logs a player in, then runs one
// command a line and prints what the game shows.
package net.minecraftforge.standin;

import com.google.common.collect.*;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pixelmonmod.pixelmon.api.moveskills.MoveSkill;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.blocks.tileentity.*;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.WormholeEntity;
import com.pixelmonmod.pixelmon.entities.npcs.NPCQuestGiver;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.toasts.ToastGui;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.minecart.ChestMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.server.permission.PermissionAPI;

public class Launcher {
    /** The Atlantis stand-in's idle wait: after a tick the launcher waits for its worker threads, so output is deterministic. */
    private static final String IDLE_HOOK = "de.norrerex.atlantis.Atlantis";
    private static final Map<String, Integer> KEYS = ImmutableMap.of("esc", 256, "enter", 257, "backspace", 259);
    private static final Map<String, Supplier<TileEntity>> BLOCKS = ImmutableMap.<String, Supplier<TileEntity>>builder()
            .put("chest", ChestTileEntity::new).put("poke_chest", PokeChestTileEntity::new).put("poke_stop", PokeStopTileEntity::new)
            .put("timespace_altar", TimespaceAltarTileEntity::new).put("bell", BellTileEntity::new).put("bird_shrine", BirdShrineTileEntity::new)
            .put("ilex_shrine", IlexShrineTileEntity::new).put("arc_chalice", ArcChaliceTileEntity::new).put("zygarde_cell", ZygardeCellTileEntity::new).build();
    private static final Map<String, Supplier<Entity>> ENTITIES = ImmutableMap.of("trainer", NPCTrainer::new, "questgiver", NPCQuestGiver::new,
            "wormhole", WormholeEntity::new, "den", DenEntity::new, "minecart", ChestMinecartEntity::new);

    private final PrintStream out;
    private Path gameDir = Paths.get(System.getProperty("standin.gameDir", ""));
    private boolean op;
    private final Set<String> without = Sets.newHashSet();
    private ClassLoader modLoader;
    private Minecraft mc;
    private MinecraftServer server;
    private ServerPlayerEntity serverPlayer;
    private Screen shownScreen;
    private int mouseX, mouseY;

    /** Options: --gameDir DIR (default: property standin.gameDir, else the working directory), --op (the player is an operator), --without MODID (hide that mod). */
    public Launcher(PrintStream out, String... args) {
        this.out = out;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--op")) op = true;
            else if (args[i].equals("--gameDir")) gameDir = Paths.get(args[++i]);
            else if (args[i].equals("--without")) without.add(args[++i]);
            else throw new IllegalArgumentException("Unknown option " + args[i]);
        }
    }

    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Launcher launcher = new Launcher(out, args);
        if (!launcher.start()) System.exit(1);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) launcher.run(line);
    }

    /** Loads the mods and logs the player in; false (with the reason printed) when the game cannot start. */
    public boolean start() throws IOException {
        FMLPaths.loadAbsolutePaths(gameDir);
        ((EventBus) MinecraftForge.EVENT_BUS).clear();
        RenderSystem.RECORD.clear();
        PermissionAPI.reset();
        mc = new Minecraft();
        Map<String, Path> mods = Maps.newLinkedHashMap();
        List<Path> hidden = Lists.newArrayList();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            Path file = path(URI.create(url.toString()));
            String toml = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            Path root = file.getParent().getParent();
            // Only the first modId line after the first [[mods]] header is read, so a file that
            // declares several mods yields one mod here, while Forge loads every [[mods]] entry of
            // a mods.toml.
            String modId = value(toml.substring(toml.indexOf("[[mods]]")), "modId");
            if (!"javafml".equals(value(toml, "modLoader"))) throw new IllegalStateException(modId + " is not a javafml mod");
            if (without.contains(modId)) {
                hidden.add(root);
                continue;
            }
            mods.put(modId, root);
        }
        // All mods share this one loader, which defines their class bytes as they are on disk,
        // whereas Forge loads mod classes through modlauncher's transforming class loader, which
        // can rewrite bytecode (access transformers, coremods, mixins) before it is defined.
        modLoader = new ModClassLoader(Lists.newArrayList(mods.values()), hidden, Launcher.class.getClassLoader());
        I18n.load(Launcher.class.getClassLoader(), mods.keySet());
        List<EventBus> buses = Lists.newArrayList();
        for (Map.Entry<String, Path> mod : mods.entrySet()) {
            EventBus bus = new EventBus();
            buses.add(bus);
            FMLJavaModLoadingContext.setActive(new FMLJavaModLoadingContext(bus));
            for (Class<?> modClass : modClasses(mod.getKey(), mod.getValue())) {
                try {
                    modClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    out.println("Failed to construct " + mod.getKey() + ": " + (e instanceof InvocationTargetException ? e.getCause() : e).getMessage());
                    return false;
                }
            }
        }
        // The setup events are posted in order, one mod bus after another, on the calling thread,
        // and the inter-mod events (InterModEnqueueEvent, InterModProcessEvent) are never posted.
        // In Forge 1.16 the common and client setup events are parallel dispatch events, run for
        // the mods on worker threads, and the inter-mod events come between client setup and load
        // complete.
        for (Supplier<?> event : Lists.<Supplier<?>>newArrayList(FMLCommonSetupEvent::new, FMLClientSetupEvent::new, FMLLoadCompleteEvent::new)) {
            for (EventBus bus : buses) bus.post((Event) event.get());
        }
        server = new MinecraftServer();
        ServerLifecycleHooks.setCurrentServer(server);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommandDispatcher()));
        out.println("loaded " + String.join(", ", mods.keySet()));
        login();
        flush(true);
        return true;
    }

    /** Runs one command line and prints what the game shows after it. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        boolean all = false;
        try {
            switch (a[0]) {
                case "spawn": spawn(a); break;
                case "sendout": sendout(a[1]); break;
                case "block": block(a); break;
                case "move":
                    mc.field_71439_g.setPosition(num(a[1]), num(a[2]), num(a[3]));
                    if (a.length > 4) mc.field_71439_g.field_70177_z = (float) num(a[4]);
                    break;
                case "tick": for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); break;
                case "key": key(a[1]); break;
                case "type": for (char c : line.trim().substring(4).trim().toCharArray()) mc.field_71462_r.func_231042_a_(c, 0); break;
                case "click":
                    mouseX = Integer.parseInt(a[1]);
                    mouseY = Integer.parseInt(a[2]);
                    mc.field_71462_r.func_231044_a_(mouseX, mouseY, 0);
                    mc.field_71462_r.func_231048_c_(mouseX, mouseY, 0);
                    break;
                case "tab":
                    out.println("suggestions: " + server.getCommandDispatcher().getCompletionSuggestions(line.substring(line.indexOf('/') + 1), serverPlayer.getCommandSource()).join().getList());
                    break;
                case "render":
                    all = a.length > 1 && a[1].equals("all");
                    render();
                    break;
                case "effect": mc.field_71439_g.func_70651_bq().add(new EffectInstance(a.length < 2 || !a[1].equals("noparticles"))); break;
                case "toast": toast(); break;
                case "grant": PermissionAPI.grant(serverPlayer.func_110124_au(), a[1]); break;
                case "logout": logout(); break;
                case "login": login(); break;
                default:
                    if (a[0].startsWith("/")) command(line.trim().substring(1));
                    else out.println("unknown command; use spawn, sendout, block, move, tick, key, type, click, /command, tab, render, effect, toast, grant, logout, login, quit");
            }
        } catch (RuntimeException | InterruptedException | ReflectiveOperationException e) {
            out.println("error: " + e);
        }
        flush(all);
    }

    private void login() {
        String name = "Player";
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        serverPlayer = new ServerPlayerEntity(server, uuid, name);
        if (op) server.func_184103_al().addOp(uuid);
        server.func_184103_al().getPlayers().add(serverPlayer);
        ClientPlayerEntity player = new ClientPlayerEntity(uuid, name);
        player.setPosition(0, 64, 0);
        mc.field_71441_e = new ClientWorld();
        mc.field_71441_e.entities.add(player);
        mc.field_71439_g = player;
        out.println("logged in as " + name + (op ? " (operator)" : ""));
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedInEvent(player));
    }

    private void logout() {
        server.func_184103_al().getPlayers().remove(serverPlayer);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(serverPlayer));
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent(mc.field_71439_g));
        mc.func_147108_a(null);
        mc.field_71439_g = null;
        mc.field_71441_e = null;
        out.println("logged out");
    }

    private void spawn(String[] a) {
        int at = a[1].equals("player") ? 3 : 2;
        Entity entity;
        if (a[1].equals("player")) {
            entity = new PlayerEntity(UUID.randomUUID(), a[2]);
        } else if (ENTITIES.containsKey(a[1])) {
            entity = ENTITIES.get(a[1]).get();
        } else {
            Species species = Species.get(a[1]);
            if (species == null) throw new IllegalArgumentException("unknown entity or species " + a[1]);
            PixelmonEntity pixelmon = new PixelmonEntity(new Pokemon(species));
            for (int i = 5; i < a.length; i++) {
                if (a[i].equals("shiny")) pixelmon.getPokemon().setShiny(true);
                else if (a[i].equals("boss")) pixelmon.setBossTier(BossTier.BOSS);
                else if (a[i].startsWith("palette=")) pixelmon.getPokemon().setPalette(a[i].substring(8));
                else if (a[i].equals("owned")) pixelmon.setOwner(UUID.randomUUID());
                else if (a[i].equals("battle")) pixelmon.battleController = new Object();
            }
            entity = pixelmon;
        }
        entity.setPosition(num(a[at]), num(a[at + 1]), num(a[at + 2]));
        mc.field_71441_e.entities.add(entity);
        out.println("spawned " + entity.func_145748_c_().getString());
    }

    /** A Pokémon of the player's party with one move skill: the party selects it and it stands beside the player. */
    private void sendout(String name) {
        Species species = Species.get(name);
        if (species == null) throw new IllegalArgumentException("unknown species " + name);
        Pokemon pokemon = new Pokemon(species);
        MoveSkill skill = new MoveSkill();
        skill.id = "flash";
        pokemon.moveSkills.add(skill);
        ClientStorageManager.party.setSelectedPokemon(pokemon);
        PixelmonEntity entity = new PixelmonEntity(pokemon);
        entity.setOwner(mc.field_71439_g.func_110124_au());
        entity.setPosition(mc.field_71439_g.func_226277_ct_() + 1, mc.field_71439_g.func_226278_cu_(), mc.field_71439_g.func_226281_cx_());
        mc.field_71441_e.entities.add(entity);
        out.println("sent out " + species.getLocalizedName());
    }

    private void block(String[] a) {
        TileEntity block = BLOCKS.get(a[1]).get();
        block.place(mc.field_71441_e, new BlockPos(num(a[2]), num(a[3]), num(a[4])));
        mc.field_71441_e.field_147482_g.add(block);
        out.println("placed " + block.func_200662_C().getRegistryName());
    }

    /** A toast appears in the first free slot. */
    private void toast() {
        ToastGui.ToastInstance<?>[] visible = mc.func_193033_an().field_191791_g;
        for (int i = 0; i < visible.length; i++) {
            if (visible[i] == null) {
                visible[i] = new ToastGui.ToastInstance<>();
                break;
            }
        }
    }

    /** One client tick (START, the open screen's tick, END), then the server's, then the mods' workers finish. */
    private void tick() throws InterruptedException, ReflectiveOperationException {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (mc.field_71462_r != null) mc.field_71462_r.func_231023_e_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        // The server tick runs on the same thread, right after the client tick, while the game
        // runs the integrated server on its own server thread beside the client.
        server.tick();
        Class.forName(IDLE_HOOK, true, modLoader).getMethod("awaitIdle").invoke(null);
    }

    /** A key by name (esc, enter, backspace, a binding such as toggle for key.gs_toggle) or GLFW code: the open screen takes it first, then the key event fires. */
    private void key(String key) {
        int code = KEYS.containsKey(key) ? KEYS.get(key) : -1;
        for (KeyBinding binding : mc.field_71474_y.keyBindings) {
            if (binding.getKeyDescription().endsWith("_" + key)) code = binding.getKeyCode();
        }
        if (code == -1) code = Integer.parseInt(key);
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_231046_a_(code, 0, 0);
            if (mc.field_71462_r != null) mc.field_71462_r.func_223281_a_(code, 0, 0);
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(code, 0, 1));
    }

    private void command(String input) {
        try {
            server.getCommandDispatcher().execute(input, serverPlayer.getCommandSource());
        } catch (CommandSyntaxException | RuntimeException e) {
            RenderSystem.record("chat [red] %s", e.getMessage());
        }
    }

    /** One frame: the world (brackets), the HUD, then the open screen. */
    private void render() {
        if (mc.field_71441_e == null) return;
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(new MatrixStack(), 1.0F));
        // Only the Pre event for ElementType.ALL is posted, with no per-element or Post events,
        // whereas Forge's in-game GUI posts Pre and Post events for ALL and for each HUD element
        // it draws.
        if (!mc.field_71474_y.field_74319_N) MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL));
        if (mc.field_71462_r != null) mc.field_71462_r.func_230430_a_(new MatrixStack(), mouseX, mouseY, 1.0F);
    }

    /** Prints what was recorded (blits and quads only when asked for) and a change of the open screen. */
    private void flush(boolean all) {
        List<String> lines;
        synchronized (RenderSystem.RECORD) {
            lines = Lists.newArrayList(RenderSystem.RECORD);
            RenderSystem.RECORD.clear();
        }
        for (String line : lines) {
            if (all || !line.startsWith("blit") && !line.startsWith("quad")) out.println(line);
        }
        if (mc.field_71462_r != shownScreen) {
            shownScreen = mc.field_71462_r;
            out.println(shownScreen == null ? "screen closed" : "screen " + shownScreen.getClass().getSimpleName());
        }
    }

    /** Classes of the mod file carrying @Mod with this mod id. */
    private List<Class<?>> modClasses(String modId, Path root) throws IOException {
        List<Class<?>> classes = Lists.newArrayList();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod;")) continue;
                String className = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                try {
                    Class<?> modClass = Class.forName(className, false, modLoader);
                    if (modClass.isAnnotationPresent(Mod.class) && modClass.getAnnotation(Mod.class).value().equals(modId)) classes.add(modClass);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return classes;
    }

    private static Path path(URI uri) throws IOException {
        if (!uri.getScheme().equals("jar")) return Paths.get(uri);
        String[] parts = uri.toString().split("!", 2);
        FileSystem fs;
        try {
            fs = FileSystems.newFileSystem(URI.create(parts[0]), Collections.emptyMap());
        } catch (FileSystemAlreadyExistsException e) {
            fs = FileSystems.getFileSystem(URI.create(parts[0]));
        }
        return fs.getPath(parts[1]);
    }

    private static String value(String toml, String key) {
        // Keys are read by a line regex that returns the first "key = value" match anywhere in the
        // given text, without tables, escapes or multi-line strings, whereas FML parses mods.toml
        // with a TOML library.
        Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"?([^\"\\n]*)\"?").matcher(toml);
        return matcher.find() ? matcher.group(1).trim() : null;
    }

    private static double num(String value) {
        return Double.parseDouble(value);
    }

    /** Loads the classes found in the mods' files itself (a fresh copy each start) and refuses those of hidden mods. */
    private static final class ModClassLoader extends ClassLoader {
        private final List<Path> roots;
        private final List<Path> hidden;

        ModClassLoader(List<Path> roots, List<Path> hidden, ClassLoader parent) {
            super(parent);
            this.roots = roots;
            this.hidden = hidden;
        }

        @Override
        protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
            synchronized (getClassLoadingLock(className)) {
                Class<?> loaded = findLoadedClass(className);
                if (loaded != null) return loaded;
                String file = className.replace('.', '/') + ".class";
                for (Path root : hidden) {
                    if (Files.exists(root.resolve(file))) throw new ClassNotFoundException(className);
                }
                for (Path root : roots) {
                    Path path = root.resolve(file);
                    if (!Files.exists(path)) continue;
                    try {
                        byte[] bytes = Files.readAllBytes(path);
                        return defineClass(className, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(className, e);
                    }
                }
                return super.loadClass(className, resolve);
            }
        }
    }
}

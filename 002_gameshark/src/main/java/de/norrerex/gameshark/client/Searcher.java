/*
 * Scans the client world at a set tick interval for Pixelmon, other entities and block entities
 * that match each search mode, and publishes the results for other code to read. On the client
 * thread, onTick counts ticks, copies the world's entity and block-entity lists, and hands them to
 * a worker pool, so matching and sorting happen off the game thread. Each worker builds a per-mode
 * list of Find objects and a per-mode flag map. It then swaps both into static AtomicReferences
 * under the class lock. Readers use the static hasFinds and getFinds methods, which see either
 * null or a whole published map.
 */
package de.norrerex.gameshark.client;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import de.norrerex.gameshark.util.LazyPokemonSpecification;
import de.norrerex.atlantis.util.concurrency.AtlantisThreadPool;
import de.norrerex.atlantis.util.level.Position;
import de.norrerex.gameshark.file.Data;
import de.norrerex.gameshark.file.SearchMode;
import de.norrerex.gameshark.file.Settings;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Searcher {

    /**
     * Per-mode lists of finds from the latest published scan, keyed in mode order; null before the
     * first scan and after clearFinds.
     */
    private static final AtomicReference<Map<SearchMode, List<Find>>> FINDS = new AtomicReference<>();
    /**
     * Per-mode flag that is true when the latest scan matched something in range for that mode,
     * even if the mode is disabled in Data.
     */
    private static final AtomicReference<Map<SearchMode, Boolean>> HAS_FIND = new AtomicReference<>();

    private static final AtlantisThreadPool WORKERS = AtlantisThreadPool.createNewThreadPool("Gameshark Searcher", 2, true);

    /**
     * Scans are numbered as they start; a scan that finishes after a newer one has published is
     * dropped, so FINDS and HAS_FIND both hold the newest finished scan.
     */
    private static int scans = 0;
    /**
     * scans is only increased on the client tick thread, while published is compared and set
     * inside the block synchronized on Searcher.class.
     */
    private static int published = 0;

    /**
     * Holds the same Searcher.class lock the worker holds while publishing, so it never lands
     * between that block's two writes.
     */
    private static synchronized void setFinds(Map<SearchMode, List<Find>> finds) {
        FINDS.set(finds);
    }

    /**
     * Only FINDS becomes null; HAS_FIND keeps its last value, and a scan already running can still
     * publish afterwards.
     */
    public static void clearFinds() {
        setFinds(null);
    }

    /**
     * False before any scan and when the latest scan kept no finds, because disabled modes add
     * nothing to the map.
     */
    public static boolean hasFinds() {
        Map<SearchMode, List<Find>> finds = FINDS.get();
        return finds != null && !finds.isEmpty();
    }

    /**
     * Reads the flag map, so it reports matches for a mode even when that mode's finds were left
     * out because it is disabled.
     */
    public static boolean hasFinds(SearchMode mode) {
        Map<SearchMode, Boolean> hasFind = HAS_FIND.get();
        return hasFind != null && hasFind.containsKey(mode) && hasFind.get(mode);
    }

    /**
     * Returns the published map itself, not a copy; it may be null, and a later scan replaces the
     * reference rather than changing this map.
     */
    public static synchronized Map<SearchMode, List<Find>> getFinds() {
        return FINDS.get();
    }

    private int tick = 0;
    /**
     * -1 means the interval has not been read yet; after the first ready tick this instance keeps
     * that Settings value.
     */
    private int updateRate = -1;

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        // Only the START phase of each client tick does any work.
        if (event.phase == TickEvent.Phase.END) return;
        if (!ClientSettings.isReady()) return;

        Minecraft mc = Minecraft.func_71410_x();
        // With no world or player there is nothing to scan against, and the tick counter is not
        // advanced.
        if (mc == null || mc.field_71441_e == null || mc.field_71439_g == null) return;

        final PlayerEntity player = mc.field_71439_g;

        if (updateRate == -1) {
            updateRate = Settings.getInstance().getUpdateRate();
        }

        tick++;
        // With an interval of 20, a scan starts on every 20th counted tick; an interval of 0 or
        // less starts one on every tick.
        if (tick >= updateRate) {
            tick = 0;

            SearchMode currentMode = ClientSettings.getCurrentMode();
            // The counter is already reset here, so with no mode selected the next attempt waits a
            // full interval again.
            if (currentMode == null) return;

            // Both lists are copied on the client thread so the worker iterates fixed snapshots
            // while the world keeps changing.
            final List<Entity> entities = Lists.newArrayList(mc.field_71441_e.func_217416_b());
            final List<TileEntity> blockEntities = Lists.newArrayList(mc.field_71441_e.field_147482_g);
            // Numbered before submit, so numbers follow the order in which ticks started scans,
            // even if workers finish out of order.
            final int scan = ++scans;

            WORKERS.submit(() -> {
                List<Find> finds = Lists.newArrayList();
                Map<SearchMode, Boolean> hasFind = Maps.newHashMap();
                for (Entity entity : entities) {
                    if (entity instanceof PixelmonEntity) {
                        PixelmonEntity pixelmon = (PixelmonEntity) entity;
                        //Ignore pixelmon that are captured or being battled
                        if (!pixelmon.hasOwner() && pixelmon.battleController == null) {
                            modes: for (SearchMode mode : ClientSettings.getAllModes()) {
                                // Records each mode before any filter, so a mode with nothing in
                                // range still appears as false.
                                hasFind.putIfAbsent(mode, false);

                                //Check the distance
                                if (!mode.testDistance(player, pixelmon.func_233580_cy_())) continue;

                                //Check exception list
                                if (mode.hasExcepts()) {
                                    for (LazyPokemonSpecification spec : mode.getExcepts()) {
                                        // A match in the exception list skips this mode entirely
                                        // through the labelled continue.
                                        if (spec.isValid() && spec.getSpec().matches(pixelmon)) continue modes;
                                    }
                                }

                                //Check the custom list
                                if (mode.isCustom()) {
                                    // Custom modes test against the shared custom list from Data
                                    // instead of their own specs, and never reach the spec check
                                    // below.
                                    for (LazyPokemonSpecification spec : Data.getInstance().getCustoms()) {
                                        if (spec.isValid() && spec.getSpec().matches(pixelmon)) {
                                            hasFind.put(mode, true);
                                            // The flag is set whether or not the mode is enabled,
                                            // but only enabled modes add a Find. The first
                                            // matching spec ends the loop, so a Pixelmon gives at
                                            // most one Find per mode.
                                            if (Data.isModeEnabled(mode)) finds.add(new Find(mode, pixelmon));
                                            break;
                                        }
                                    }
                                    continue;
                                }

                                if (mode.hasSpecs()) {
                                    for (LazyPokemonSpecification spec : mode.getSpecs()) {
                                        if (spec.isValid() && spec.getSpec().matches(pixelmon)) {
                                            hasFind.put(mode, true);
                                            if (Data.isModeEnabled(mode)) finds.add(new Find(mode, pixelmon));
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                    } else {
                        // Plain entities match by type alone; exception lists and specs are not
                        // consulted for them.
                        for (SearchMode mode : ClientSettings.getAllModes()) {
                            hasFind.putIfAbsent(mode, false);

                            //Check the distance
                            if (!mode.testDistance(player, entity.func_233580_cy_())) continue;

                            if (mode.hasType() && mode.isInstance(entity)) {
                                //Do not include the local player
                                if (mc.field_71439_g == null || !entity.func_110124_au().equals(mc.field_71439_g.func_110124_au())) {
                                    hasFind.put(mode, true);
                                    if (Data.isModeEnabled(mode)) finds.add(new Find(mode, entity));
                                }
                            }
                        }
                    }
                }

                // Block entities get the same distance and type test, using their block position.
                for (TileEntity blockEntity : blockEntities) {
                    for (SearchMode mode : ClientSettings.getAllModes()) {
                        hasFind.putIfAbsent(mode, false);

                        //Check the distance
                        if (!mode.testDistance(player, blockEntity.func_174877_v())) continue;

                        if (mode.hasType() && mode.isInstance(blockEntity)) {
                            hasFind.put(mode, true);
                            if (Data.isModeEnabled(mode)) finds.add(new Find(mode, blockEntity));
                        }
                    }
                }

                //Sort the finds by distance then by mode
                finds.sort(Comparator.comparingDouble(Find::getDistance));
                // List.sort is stable, so this second sort groups finds by mode index and keeps
                // the distance order of the first sort inside each group.
                finds.sort(Comparator.comparingInt(f -> ClientSettings.getIndexOfMode(f.mode)));

                //Fill the FINDS object
                Map<SearchMode, List<Find>> findsMap = Maps.newLinkedHashMap();
                for (Find find : finds) {
                    // The linked map keeps keys in first-seen order, which after the sort is
                    // mode-index order.
                    findsMap.computeIfAbsent(find.mode, key -> Lists.newArrayList()).add(find);
                }

                synchronized (Searcher.class) {
                    // If scan 5 finishes after scan 6 has published, 5 < 6 and its results are
                    // dropped.
                    if (scan < published) return;
                    published = scan;
                    FINDS.set(findsMap);

                    //Fill the HAS_FIND object
                    HAS_FIND.set(hasFind);
                }
            });
        }
    }

    /**
     * One match: mode, size, centre position, name and distance are fixed when it is built, while
     * the entity or block entity reference stays live. Each constructor fills exactly one of
     * entity and blockEntity.
     */
    public static class Find {

        private final SearchMode mode;
        private final Position position;
        private final double distance;
        private final double width;
        private final double height;
        private final String name;

        private final Entity entity;
        private final TileEntity blockEntity;

        public Find(SearchMode mode, Entity entity) {
            this.mode = mode;

            if (entity instanceof PixelmonEntity) {
                PixelmonEntity pixelmon = (PixelmonEntity) entity;
                // Pixelmon take size from their form and name from their species, not from the
                // entity's own values.
                this.width = pixelmon.getForm().getDimensions().getWidth();
                this.height = pixelmon.getForm().getDimensions().getHeight();
                this.name = pixelmon.getSpecies().getLocalizedName();

            } else {
                this.width = entity.func_213311_cf();
                this.height = entity.func_213302_cg();

                String name = entity.func_145748_c_().getString();
                // Falls back to "???" when the display text is empty.
                if (name.isEmpty()) {
                    this.name = "???";
                } else {
                    this.name = name;
                }
            }

            // An entity's X and Z are already the centre of its box.
            this.position = new Position(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());


            // Measured when the Find is built, on the worker thread; without a client player it is
            // Double.MAX_VALUE, so such finds sort last in their mode.
            if (Minecraft.func_71410_x().field_71439_g != null) {
                this.distance = entity.func_70032_d(Minecraft.func_71410_x().field_71439_g);
            } else {
                this.distance = Double.MAX_VALUE;
            }

            this.entity = entity;
            this.blockEntity = null;
        }

        public Find(SearchMode mode, TileEntity blockEntity) {
            this.mode = mode;

            VoxelShape shape = blockEntity.func_195044_w().func_196954_c(blockEntity.func_145831_w(), blockEntity.func_174877_v());
            // Width is the larger of the X and Z values from the block's shape, and height is its
            // Y value.
            this.width = Math.max(shape.func_197758_c(Direction.Axis.X), shape.func_197758_c(Direction.Axis.Z));
            this.height = shape.func_197758_c(Direction.Axis.Y);

            // Adds 0.5 to X and Z to centre the point on the block, with Y at its base; a block at
            // 10, 64, -3 gives 10.5, 64, -2.5.
            this.position = new Position(blockEntity.func_174877_v().func_177958_n() + 0.5, blockEntity.func_174877_v().func_177956_o(), blockEntity.func_174877_v().func_177952_p() + 0.5);

            if (Minecraft.func_71410_x().field_71439_g != null) {
                this.distance = Math.sqrt(blockEntity.func_174877_v().func_218138_a(Minecraft.func_71410_x().field_71439_g.func_213303_ch(), false));
            } else {
                this.distance = Double.MAX_VALUE;
            }

            this.name = blockEntity.func_200662_C().getRegistryName().func_110623_a();
            this.entity = null;
            this.blockEntity = blockEntity;
        }

        public SearchMode getMode() {
            return this.mode;
        }

        public Position getPosition() {
            return this.position;
        }

        public double getDistance() {
            return this.distance;
        }

        public double getWidth() {
            return this.width;
        }

        public double getHeight() {
            return this.height;
        }

        public String getName() {
            return this.name;
        }

        public Entity getEntity() {
            return this.entity;
        }

        public boolean isEntity() {
            return this.entity != null;
        }

        public boolean isPixelmonEntity() {
            return this.entity instanceof PixelmonEntity;
        }

        public PixelmonEntity getPixelmonEntity() {
            // Cast without a check, so call it only after isPixelmonEntity; a block find returns
            // null and any other entity throws ClassCastException.
            return (PixelmonEntity) this.entity;
        }

        public TileEntity getBlockEntity() {
            return this.blockEntity;
        }
    }
}

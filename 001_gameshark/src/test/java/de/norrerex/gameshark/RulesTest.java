/*
 * Checks the mod's core rules on the client and server. It covers how
 * ClientEventHandler.getNearest picks a hit and how SearchCriteria.matches treats Pokémon, tile
 * entities and entities. It also drives Main through the radar screen's edit-mode clicks and scale
 * buttons. The matching tests share one World and one player. They write static state in
 * ClientEventHandler (deliveredConfig, disabledSearches) and ServerEventHandler.playerSearches,
 * and they set or clear what they rely on themselves. The screen tests load a config from a
 * temporary directory before Main.launch, then read each result back through
 * FileManager.getConfig.
 */
package de.norrerex.gameshark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Sets;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.config.structures.DeliveredConfig;
import de.norrerex.gameshark.config.structures.SearchCriteria;
import de.norrerex.gameshark.event.ClientEventHandler;
import de.norrerex.gameshark.event.ServerEventHandler;
import de.norrerex.gameshark.helper.Position;
import de.norrerex.gameshark.helper.RadarHit;
import de.norrerex.gameshark.helper.ScreenLocation;

import java.awt.Color;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.client.main.Main;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules the jobs rest on: getNearest, SearchCriteria's matches, the screen thirds of edit
 * mode and the scale buttons.
 */
class RulesTest {
    private final World world = new World(0);
    private final EntityPlayer player = new EntityPlayer(world, "Rules");

    /**
     * Fills the 16-argument SearchCriteria constructor with details, position and the Pokémon flag
     * always on. A null tiles or entities set switches that kind of search off and passes an empty
     * set instead. A non-null set switches it on with that set.
     */
    private static SearchCriteria criteria(int weight, int radius, Set<String> species, boolean shiny, boolean boss, boolean user, Set<String> tiles, Set<String> entities) {
        return new SearchCriteria(Color.RED, "c", "c", weight, true, true, radius, true, user, species, shiny, boss, tiles != null, tiles == null ? Set.of() : tiles, entities != null,
                entities == null ? Set.of() : entities);
    }

    /**
     * Criteria that differ only in weight, with radius 64 and no filters. The nearest test places
     * them in the criteria list, where a RadarHit's first argument picks one by position.
     */
    private static SearchCriteria weighted(int weight) {
        return criteria(weight, 64, Set.of(), false, false, false, null, null);
    }

    /**
     * Only x varies between the Pokémon built here, and the radius checks below treat it as the
     * distance from the player.
     */
    private EntityPixelmon pixelmon(EnumSpecies species, boolean shiny, EnumBossMode boss, double x) {
        EntityPixelmon pixelmon = new EntityPixelmon(world, new Pokemon(species, shiny, null, null), boss);
        pixelmon.func_70012_b(x, 0, 0, 0, 0);
        return pixelmon;
    }

    /**
     * Replaces the delivered hits in place and in the given order, so getNearest sees exactly
     * these hits; order decides which of two equal-weight hits is kept.
     */
    private RadarHit nearestOf(RadarHit... hits) {
        ClientEventHandler.deliveredConfig.getHits().clear();
        ClientEventHandler.deliveredConfig.getHits().addAll(Arrays.asList(hits));
        return ClientEventHandler.getNearest(player);
    }

    @Test
    void nearestGoesByWeightThenByDistanceAndSkipsDisabledHits() {
        // A fresh config so that hit indices 0, 1 and 2 map to weights 2, 5 and 2.
        ClientEventHandler.deliveredConfig = new DeliveredConfig();
        ClientEventHandler.deliveredConfig.getCriteria().addAll(List.of(weighted(2), weighted(5), weighted(2)));
        // disabledSearches is static and may hold entries from another test.
        ClientEventHandler.disabledSearches.clear();
        RadarHit lightNear = new RadarHit(0, new Position(1, 0, 0), "");
        RadarHit heavyFar = new RadarHit(1, new Position(50, 0, 0), "");
        RadarHit lightFar = new RadarHit(2, new Position(9, 0, 0), "");
        RadarHit lightNoPos = new RadarHit(2, null, "");

        // Weight wins over distance in either order: heavyFar is 50 away with weight 5, lightNear
        // is 1 away with weight 2.
        assertSame(heavyFar, nearestOf(lightNear, heavyFar));
        assertSame(heavyFar, nearestOf(heavyFar, lightNear));
        // With equal weight 2, the hit 1 away beats the one 9 away.
        assertSame(lightNear, nearestOf(lightFar, lightNear));
        // A hit without a position is kept against equal weights and loses to a heavier one.
        assertSame(lightNoPos, nearestOf(lightNoPos, lightNear));
        assertSame(heavyFar, nearestOf(lightNoPos, heavyFar));
        // A null entry in the hit list is skipped, not a cause for failure.
        assertSame(lightFar, nearestOf(null, lightFar));
        // Disabling search index 1 takes heavyFar out, so the lighter near hit wins.
        ClientEventHandler.disabledSearches.add(1);
        assertSame(lightNear, nearestOf(heavyFar, lightNear));
        // A hit whose criteria is missing gives no nearest at all.
        assertNull(nearestOf(lightNear, new RadarHit(7, null, "")));
        // Leaves the static set empty for later tests.
        ClientEventHandler.disabledSearches.clear();
    }

    @Test
    void pokemonMatchWithinRadiusAndEveryFilter() {
        // The radius is inclusive: 10 away matches radius 10, while 10.01 away does not.
        assertTrue(criteria(1, 10, Set.of(), false, false, false, null, null).matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 10), player));
        assertFalse(criteria(1, 10, Set.of(), false, false, false, null, null).matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 10.01), player));
        // A non-empty species set admits only the names it lists.
        assertTrue(criteria(1, 10, Set.of("Eevee"), false, false, false, null, null).matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 1), player));
        assertFalse(criteria(1, 10, Set.of("Mew"), false, false, false, null, null).matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 1), player));
        // With the shiny filter on, a non-shiny Pokémon is rejected.
        assertFalse(criteria(1, 10, Set.of(), true, false, false, null, null).matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 1), player));
        // Both shiny and boss filters on, met by a shiny Legendary boss.
        assertTrue(criteria(1, 10, Set.of(), true, true, false, null, null).matches(pixelmon(EnumSpecies.Eevee, true, EnumBossMode.Legendary, 1), player));
        // The boss filter rejects NotBoss even though the Pokémon is shiny.
        assertFalse(criteria(1, 10, Set.of(), false, true, false, null, null).matches(pixelmon(EnumSpecies.Eevee, true, EnumBossMode.NotBoss, 1), player));
        // A user search needs the player's own list, and a tile entity or entity criteria no Pokémon.
        SearchCriteria user = criteria(1, 10, Set.of(), false, false, true, null, null);
        // With no list stored for this player, the user search has nothing to match.
        ServerEventHandler.playerSearches.remove(player.getPersistentID());
        assertFalse(user.matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 1), player));
        // The player's list holds only Eevee, so the Mew below is still rejected.
        ServerEventHandler.playerSearches.put(player.getPersistentID(), Sets.newHashSet("Eevee"));
        assertTrue(user.matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 1), player));
        assertFalse(user.matches(pixelmon(EnumSpecies.Mew, false, EnumBossMode.NotBoss, 1), player));
        // The Pokémon flag is off here while the tile-entity and entity flags are on, and the
        // Pokémon is still refused.
        SearchCriteria notPokemon = new SearchCriteria(Color.RED, "c", "c", 1, true, true, 10, false, false, Set.of(), false, false, true, Set.of(), true, Set.of());
        assertFalse(notPokemon.matches(pixelmon(EnumSpecies.Eevee, false, EnumBossMode.NotBoss, 1), player));
    }

    @Test
    void tileEntitiesAndEntitiesMatchOnlyWithARegistryName() {
        // Both tile entities get the same BlockPos 3 along x. The second is an anonymous
        // TileEntity built with null.
        TileEntity chest = new TileEntityChest();
        world.func_175690_a(new BlockPos(3, 0, 0), chest);
        TileEntity unnamed = new TileEntity(null) { };
        world.func_175690_a(new BlockPos(3, 0, 0), unnamed);
        // An empty name set accepts any named tile entity within radius 3.
        assertTrue(criteria(1, 3, null, false, false, false, Set.of(), null).matches(chest, player));
        assertTrue(criteria(1, 3, null, false, false, false, Set.of("minecraft:chest"), null).matches(chest, player));
        assertFalse(criteria(1, 3, null, false, false, false, Set.of("minecraft:furnace"), null).matches(chest, player));
        // Radius 2 is short of the distance 3.
        assertFalse(criteria(1, 2, null, false, false, false, Set.of(), null).matches(chest, player));
        // The unnamed tile entity fails even with an empty set.
        assertFalse(criteria(1, 3, null, false, false, false, Set.of(), null).matches(unnamed, player));

        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70012_b(2, 0, 0, 0, 0);
        assertTrue(criteria(1, 3, null, false, false, false, null, Set.of()).matches(zombie, player));
        assertTrue(criteria(1, 3, null, false, false, false, null, Set.of("minecraft:zombie")).matches(zombie, player));
        assertFalse(criteria(1, 3, null, false, false, false, null, Set.of("minecraft:cow")).matches(zombie, player));
        assertFalse(criteria(1, 1, null, false, false, false, null, Set.of()).matches(zombie, player));
        // Another player is rejected even by an open entity search.
        assertFalse(criteria(1, 3, null, false, false, false, null, Set.of()).matches(new EntityPlayer(world, "Other"), player));
    }

    /** Opens the edit screen with a fresh config and turns edit mode on. */
    private static void openInEditMode(File gameDir) throws Exception {
        FileManager.load(new File(gameDir, "config"));
        Main.launch(gameDir);
        Main.run("key 43");
        // The same click at 240 145 is used later to leave edit mode again.
        Main.run("click 240 145");
    }

    @Test
    void editModeClickPlacesTheRadarInItsScreenThird(@TempDir File gameDir) throws Exception {
        openInEditMode(gameDir);
        // The screen is 480x270: 160 and 320 across, 90 and 180 down, both borders in the middle.
        String[][] clicks = {{"159 89", "TOP_LEFT"}, {"160 90", "CENTER_CENTER"}, {"320 180", "CENTER_CENTER"}, {"321 181", "BOTTOM_RIGHT"},
                {"0 269", "BOTTOM_LEFT"}, {"479 0", "TOP_RIGHT"}, {"200 0", "TOP_CENTER"}, {"200 269", "BOTTOM_CENTER"}, {"0 100", "CENTER_LEFT"}, {"479 100", "CENTER_RIGHT"}};
        // The click coordinates double as the assertion message, naming the failing point.
        for (String[] click : clicks) {
            Main.run("click " + click[0]);
            assertEquals(ScreenLocation.valueOf(click[1]), FileManager.getConfig().getScreenLocation(), click[0]);
        }
        // Outside edit mode a click places nothing.
        Main.run("click 240 145");
        // Edit mode is off, so the location stays CENTER_RIGHT from the table's last click.
        Main.run("click 0 0");
        assertEquals(ScreenLocation.CENTER_RIGHT, FileManager.getConfig().getScreenLocation());
    }

    /** The scale steps whose button shows on, read from the drawn frame (row y 186, 25 px apart from x 236). */
    private static List<Integer> litScaleButtons() throws Exception {
        String frame = Main.run("render");
        // Button k counts as lit when the frame names button-on.png at x 211+25k, y 186. For k=3
        // that is "button-on.png at 286.0,186.0".
        return IntStream.rangeClosed(1, 5).filter(k -> frame.contains("button-on.png at " + (211 + 25 * k) + ".0,186.0")).boxed().collect(Collectors.toList());
    }

    @Test
    void scaleButtonsSetTheirStepAndLightOnlyThemselves(@TempDir File gameDir) throws Exception {
        FileManager.load(new File(gameDir, "config"));
        // Scale is written before launch so the screen opens with 7.
        FileManager.getConfig().setScale((short) 7);
        Main.launch(gameDir);
        Main.run("key 43");
        // Opening the screen lights button 3 only and leaves the stored 7 untouched.
        assertEquals(List.of(3), litScaleButtons());
        assertEquals(7, FileManager.getConfig().getScale());
        for (int k = 1; k <= 5; k++) {
            // Clicks at x 215+25k, y 190, 4 px right of and below each button's drawn corner; k=1
            // clicks 240 190.
            Main.run("click " + (215 + 25 * k) + " 190");
            assertEquals(k, FileManager.getConfig().getScale());
            assertEquals(List.of(k), litScaleButtons());
        }
        // In edit mode the scale buttons do nothing.
        Main.run("click 240 145");
        Main.run("click 240 190");
        // The scale remains 5 from the loop's last step.
        assertEquals(5, FileManager.getConfig().getScale());
    }
}

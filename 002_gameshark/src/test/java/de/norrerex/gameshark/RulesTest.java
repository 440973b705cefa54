/*
 * Checks single rules behind the jobs. Most tests go through Game, often via restarted. restarted
 * writes the defaults, lets the test edit one JSON file, and launches again on the same directory.
 * The distance rule is tested directly on a SearchMode and a PlayerEntity.
 */
package de.norrerex.gameshark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.norrerex.gameshark.file.SearchMode;
import de.norrerex.gameshark.util.LazyPokemonSpecification;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the jobs rest on, through the launcher. */
class RulesTest {
    @TempDir
    Path dir;

    /** Starts once to write the defaults, lets the test change config.json or data.json, then starts again. */
    private Game restarted(String file, java.util.function.Consumer<JsonObject> change, String... options) throws IOException {
        Game setup = new Game(dir);
        // The render makes the first launch write both files before one is read.
        setup.run("render");
        JsonObject json = setup.json(file);
        change.accept(json);
        setup.write(file, json);
        return new Game(dir, options);
    }

    @Test
    void exceptsDropMatchesFromTheirMode() throws IOException {
        // Starts with the shinies and special_palettes modes enabled.
        Game game = restarted("data.json", data -> data.add("enabledModes", JsonParser.parseString("[shinies, special_palettes]")));
        String shown = game.run("spawn Pikachu 0 64 3 shiny boss", "spawn Eevee 3 64 0 shiny palette=zombie", "spawn Bulbasaur 0 64 -3 palette=zombie", "tick", "render");
        assertTrue(shown.contains("lines lines_gameshark #00911B 24 segments box (2.50,"));
        assertTrue(shown.contains("lines lines_gameshark #CC34EB 24 segments box (-0.70,-1.62,-3.70)"));
    }

    @Test
    void distanceLimitIsSquaredAndInclusiveAndMinusOneMeansNone() {
        SearchMode mode = new SearchMode("legendaries", new Color(0xB8, 0x1F, 0), Lists.newArrayList(LazyPokemonSpecification.of("islegendary:true")));
        PlayerEntity player = new PlayerEntity(UUID.randomUUID(), "Player");
        player.setPosition(0, 64, 0);
        // No limit was set, so a block 500 away still passes.
        assertTrue(mode.testDistance(player, new BlockPos(0, 64, 500)));
        mode.setMaxDistance(5);
        // With limit 5, (3,64,4) has squared distance 9+16 = 25, equal to 5², and passes.
        assertTrue(mode.testDistance(player, new BlockPos(3, 64, 4)));
        // (0,64,−6) has squared distance 36, above 25, and fails.
        assertFalse(mode.testDistance(player, new BlockPos(0, 64, -6)));
    }

    @Test
    void modeSwitchingWrapsAroundBothEnds() throws IOException {
        Game game = new Game(dir);
        // From index 0, one step right wraps to the last mode, index 16.
        assertTrue(game.run("key switch_right", "render").contains("text '§l§nCustom'"));
        assertEquals(16, game.json("data.json").get("index").getAsInt());
        // One step left from 16 wraps back to index 0.
        assertTrue(game.run("key switch_left", "render").contains("text '§l§nLegendaries'"));
        assertEquals(0, game.json("data.json").get("index").getAsInt());
    }

    @Test
    void aModeHiddenFromAPlayerStaysInTheServerSettings() throws IOException {
        Game game = restarted("config.json", config -> config.getAsJsonArray("modes").get(0).getAsJsonObject().addProperty("permission", "gameshark.legendaries"));
        assertTrue(game.run("render").contains("text '§l§nShinies'"));
        // The granted permissions and the update make Legendaries appear without a restart.
        String shown = game.run("grant gameshark.legendaries", "grant gameshark.admin", "/gameshark update", "render");
        assertTrue(shown.contains("text '§l§nLegendaries'"));
    }

    @Test
    void customsScreenRefusesEmptyOrInvalidSpecsAndStepsOnlyBetweenSeveral() throws IOException {
        Game game = new Game(dir);
        // Tries Enter on an empty field, then adds an unknown species.
        String refused = game.run("key customs", "tick", "click 346 120", "click 200 125", "key enter", "click 330 120",
                "type Missingno", "key enter", "click 330 120", "render");
        assertFalse(refused.contains("sound"));
        // Neither attempt plays a sound, and the rejected text stays in the focused field.
        assertTrue(refused.contains("field 'Missingno' (133.0,118.0) focused"));
        // A lone ":" is refused the same way.
        assertFalse(game.run("key esc", "key customs", "tick", "type :", "key enter").contains("sound"));
        String single = game.run("key esc", "key customs", "tick", "type Pikachu", "key enter", "click 140 150", "click 333 150", "render");
        // Exactly one sound, from the single accepted spec. With only one entry, the two step
        // clicks play none.
        assertEquals(1, single.split("sound").length - 1);
        assertTrue(single.contains("text 'Pikachu' "));
    }

    @Test
    void commandNeedsAdminForEveryBranchAndOtherwiseShowsTheVersion() throws IOException {
        Game player = new Game(dir);
        // Without admin, even the bare command is refused and tab suggests nothing.
        assertTrue(player.run("/gameshark").contains("chat [red] You don't have permission to use this command."));
        assertTrue(player.run("tab /gameshark ").contains("suggestions: []"));
        Game admin = new Game(dir, "--op");
        // An unknown extra argument after reload falls back to the version line.
        assertTrue(admin.run("/gameshark reload now").contains("chat [gray] Gameshark v1.16.5-1.1.0-universal"));
        assertTrue(admin.run("tab /gameshark reload ").contains("suggestions: []"));
    }
}

/*
 * Drives each feature end to end through Game. A test starts one or more launchers on the same
 * temporary directory, types command lines, and checks the printed frame, chat, suggestions and
 * the JSON files. A later launch reads files an earlier one wrote, so several tests first let a
 * launch write config.json and data.json, edit them, and start again. --op lets the player use
 * admin-only parts, and --without drops a dependency to test the refusal.
 */
package de.norrerex.gameshark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** One test for each job of the 1.16.5 part, each through the launcher as a player would use it. */
class JobsTest {
    @TempDir
    Path dir;

    @Test
    void loadingRefusesWithoutAtlantisAndOtherwiseJoinsEveryPart() throws IOException {
        // Without that dependency start returns false, and the refusal text is in the start-up
        // output.
        Game refused = new Game(dir, "--without", "atlantis");
        assertFalse(refused.started);
        assertTrue(refused.startOutput.contains("Atlantis not found! Please get it at"));

        Game game = new Game(dir, "--op");
        assertTrue(game.started);
        // A single command batch touches each part: the render shows Mewtwo's name and lines, tab
        // lists the subcommands, and the key opens the customs screen.
        String shown = game.run("spawn Mewtwo 5 64 0", "tick", "render", "tab /gameshark ", "key customs");
        assertTrue(shown.contains("text 'Mewtwo'"));
        assertTrue(shown.contains("lines lines_gameshark #B81F00"));
        assertTrue(shown.contains("suggestions: [reload, update]"));
        assertTrue(shown.contains("screen CustomsScreen"));
    }

    @Test
    void settingsAndDataAreWrittenOnFirstUseAndReadBack() throws IOException {
        Game first = new Game(dir, "--op");
        // The first render is what writes the default config.json and data.json checked below.
        first.run("render");
        JsonObject config = first.json("config.json");
        assertEquals(17, config.getAsJsonArray("modes").size());
        assertEquals(1, config.get("updateRate").getAsInt());
        assertEquals("gameshark", config.get("command").getAsString());
        assertEquals(JsonParser.parseString("{minimized:false,index:0,crosshairs:true,enabled:true,enabledModes:[],customs:[]}"), first.json("data.json"));
        first.run("key minimized");
        // The renamed command and x offset only take effect at the next launch, which then answers
        // /gs.
        config.addProperty("command", "gs");
        config.addProperty("xOffset", -100);
        first.write("config.json", config);

        String shown = new Game(dir, "--op").run("spawn Mewtwo 5 64 0", "tick", "render", "/gs");
        assertTrue(shown.contains("text '§l§nLegendaries' (390.3,17.5) scale 0.50 #B81F00"));
        // The scissor area is printed immediately before Mewtwo's entity is drawn inside it.
        assertTrue(shown.contains("scissor (357.5,16.0) 30x30\nentity Mewtwo (372.5,"));
        assertTrue(shown.contains("chat [gray] Gameshark v1.16.5-1.1.0-universal"));
    }

    @Test
    void joinSendsTheModesThePlayerMayUse() throws IOException {
        Game setup = new Game(dir);
        JsonObject config = setup.json("config.json");
        // A permission on mode 0 hides it from players without it.
        config.getAsJsonArray("modes").get(0).getAsJsonObject().addProperty("permission", "gameshark.legendaries");
        setup.write("config.json", config);

        // Without --op the first visible mode is Shinies; with --op it is Legendaries.
        assertTrue(new Game(dir).run("render").contains("text '§l§nShinies'"));
        assertTrue(new Game(dir, "--op").run("render").contains("text '§l§nLegendaries'"));
    }

    @Test
    void searcherFindsWhatEnabledModesMatchSortedByMode() throws IOException {
        Game game = new Game(dir);
        // Enables a mode, steps four modes to the right, then searches once with tick before
        // drawing.
        String shown = game.run("block chest 0 64 -3", "spawn trainer 0 64 8", "spawn Mewtwo 5 64 0", "spawn Zapdos 1 64 1 battle", "spawn Lugia 2 64 2 owned",
                "key toggle_mode", "key switch_right", "key switch_right", "key switch_right", "key switch_right", "tick", "render");
        int legendary = shown.indexOf("lines lines_gameshark #B81F00 24 segments");
        int chest = shown.indexOf("lines lines_gameshark #664211 24 segments box (-0.44,-1.62,-3.44)-(1.44,0.25,-1.56)");
        // The legendary lines come before the chest lines in the frame, which is the sorting by
        // mode.
        assertTrue(legendary >= 0 && chest > legendary);
        assertFalse(shown.contains("#3056E3"));
        assertTrue(shown.contains("text 'chest'"));
    }

    @Test
    void hudShowsTheFindOrTheBiomeWithOffsets() throws IOException {
        Game game = new Game(dir);
        String empty = game.run("render");
        // Nothing found, so the HUD shows the biome and the player's position 0 64 0.
        assertTrue(empty.contains("text 'Plains' (415.5,49.0) #B81F00"));
        assertTrue(empty.contains("text '0 64 0' (415.5,63.0) #B81F00"));
        // A sent-out Pokémon pushes the biome text down from y 49 to y 77.
        assertTrue(game.run("sendout Bulbasaur", "render").contains("text 'Plains' (415.5,77.0) #B81F00"));

        String found = game.run("spawn Pikachu 3 64 4 shiny", "key switch_left", "toast", "toast", "tick", "render all");
        assertTrue(found.contains("text 'Pikachu' (412.5,99.0) #00911B"));
        // The find at 3 64 4, seen from 0 64 0, is √(9+16) = 5 blocks away, shown as 5m.
        assertTrue(found.contains("text '5m' (435.5,113.0) #00911B"));
        assertTrue(found.contains("blit overlay.png (421.3,124.9) rot -127 13x13 uv 0,112 tint #00911B"));
        assertTrue(found.contains("blit overlay.png (402.0,131.0) 14x14 uv 14,177"));
        assertTrue(found.contains("entity Pikachu"));

        String minimized = game.run("key minimized", "render");
        // Minimized, the same name is drawn at half scale in another spot.
        assertTrue(minimized.contains("text 'Pikachu' (446.3,79.5) scale 0.50 #00911B"));
        // The arrow points straight up at a find straight ahead.
        assertTrue(game.run("spawn Eevee 0 64 2 shiny", "tick", "render all").contains("rot -90 "));
    }

    @Test
    void bracketsSurroundEachFindRelativeToTheCamera() throws IOException {
        Game game = new Game(dir);
        // The box is given relative to the camera: for a Mewtwo at 5 64 3 it spans x 4 to 6 and z
        // 2 to 4.
        assertTrue(game.run("spawn Mewtwo 5 64 3", "tick", "render").contains("lines lines_gameshark #B81F00 24 segments box (4.00,-1.62,2.00)-(6.00,2.38,4.00)"));
        // Moving 5 along x shifts both x bounds by −5 and leaves z alone.
        assertTrue(game.run("move 5 64 0", "render").contains("lines lines_gameshark #B81F00 24 segments box (-1.00,-1.62,2.00)-(1.00,2.38,4.00)"));
    }

    @Test
    void keybindsChangeAndSaveTheClientState() throws IOException {
        Game game = new Game(dir);
        game.run("key toggle_mode", "key switch_left", "key minimized", "key crosshairs");
        // Each key saves at once: after these four keys data.json already holds all four changes.
        assertEquals(JsonParser.parseString("{minimized:true,index:1,crosshairs:false,enabled:true,enabledModes:[legendaries],customs:[]}"), game.json("data.json"));
        game.run("key switch_right", "key toggle");
        JsonObject data = game.json("data.json");
        assertEquals(0, data.get("index").getAsInt());
        assertFalse(data.get("enabled").getAsBoolean());
        // With the radar toggled off the frame holds no text at all.
        assertFalse(game.run("render").contains("text"));
        assertTrue(game.run("key customs").contains("screen CustomsScreen"));
    }

    @Test
    void customsScreenEditsTheCustomListThatTheCustomModeFinds() throws IOException {
        Game game = new Game(dir);
        // Adds Pikachu by click and Eevee by Enter, then leaves "Magi" typed in the field.
        game.run("key customs", "tick", "type Pikachu", "click 330 120", "type Eevee", "key enter", "type Magi");
        // This click empties the input field.
        assertTrue(game.run("click 346 120", "render").contains("field '' (133.0,118.0)"));
        assertTrue(game.run("click 140 150", "render").contains("text 'Eevee' "));
        assertTrue(game.run("click 333 150", "render").contains("text 'Pikachu' "));
        assertTrue(game.run("click 240 150", "key esc").contains("screen closed"));
        // After these clicks and closing, only Eevee remains in the saved list.
        assertEquals(JsonParser.parseString("[Eevee]"), game.json("data.json").get("customs"));
        // Stepping right once from index 0 reaches the custom mode, which finds the spawned Eevee.
        assertTrue(game.run("spawn Eevee 2 64 0", "key switch_right", "tick", "render").contains("text 'Eevee' (418.5,49.0) #EBEBEB"));
    }

    @Test
    void commandReloadsUpdatesAndTellsTheVersion() throws IOException {
        Game game = new Game(dir, "--op");
        JsonObject config = game.json("config.json");
        config.getAsJsonArray("modes").get(0).getAsJsonObject().addProperty("r", 255);
        game.write("config.json", config);
        // The edited red value is not used until the reload, so the old colour still shows.
        assertTrue(game.run("render").contains("#B81F00"));
        String reloaded = game.run("/gameshark reload", "render");
        assertTrue(reloaded.contains("chat [green] Gameshark config reloaded."));
        // After reload the header uses the new colour.
        assertTrue(reloaded.contains("text '§l§nLegendaries' (400.5,35.0) #FF1F00"));
        assertTrue(game.run("/gameshark update").contains("chat [green] Gameshark modes sent to all players."));
        assertTrue(game.run("/gameshark version").contains("chat [gray] Gameshark v1.16.5-1.1.0-universal"));
        assertTrue(game.run("tab /gameshark u").contains("suggestions: [update]"));
    }

    @Test
    void logoutResetsTheClientAndTheServer() throws IOException {
        Game game = new Game(dir);
        game.run("spawn Mewtwo 5 64 0", "tick");
        // After logout, render and key commands only print the logged-out notice.
        assertTrue(game.run("logout", "render", "key toggle_mode").contains("logged out"));
        String again = game.run("login", "render");
        assertTrue(again.contains("text 'Plains'"));
        assertFalse(again.contains("lines"));
        // Logging back in shows only the biome and no lines, and the enabled modes were cleared in
        // data.json.
        assertEquals(JsonParser.parseString("[]"), game.json("data.json").get("enabledModes"));
    }

    @Test
    void bossAndPaletteRequirementsWorkInSpecs() throws IOException {
        Game setup = new Game(dir);
        setup.run("render");
        JsonObject data = setup.json("data.json");
        // Selects the mode at index 16 with bosses enabled, and sets two specs as the custom list.
        data.addProperty("index", 16);
        data.add("enabledModes", JsonParser.parseString("[bosses]"));
        data.add("customs", JsonParser.parseString("['hasspecialpalette', 'hasbosstier:true']"));
        setup.write("data.json", data);

        String shown = new Game(dir).run("spawn Eevee 2 64 0 palette=zombie", "spawn Magikarp 0 64 3 boss", "spawn Pikachu 0 64 -3", "tick", "render");
        assertTrue(shown.contains("lines lines_gameshark #1482FF 24 segments box (-0.90,-1.62,2.10)"));
        assertTrue(shown.contains("lines lines_gameshark #EBEBEB 24 segments box (1.50,-1.62,-0.50)"));
        // Pikachu meets neither spec and is not drawn.
        assertFalse(shown.contains("text 'Pikachu'"));

        // With the value false, only Pokémon without a special palette match.
        data.add("customs", JsonParser.parseString("['hasspecialpalette:false']"));
        setup.write("data.json", data);
        String ordinary = new Game(dir).run("spawn Eevee 2 64 0 palette=zombie", "spawn Pikachu 0 64 -3", "tick", "render");
        assertTrue(ordinary.contains("text 'Pikachu'"));
        assertFalse(ordinary.contains("text 'Eevee'"));
    }
}

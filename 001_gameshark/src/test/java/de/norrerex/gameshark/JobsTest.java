package de.norrerex.gameshark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pixelmonmod.pixelmon.client.gui.GuiPixelmonOverlay;

import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.event.ClientEventHandler;
import de.norrerex.gameshark.event.ServerEventHandler;
import de.norrerex.gameshark.gui.GamesharkOverlay;
import de.norrerex.gameshark.helper.ScreenLocation;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job of the 1.12.2 part, each through the launcher with a fresh config, server
 * and login.
 */
class JobsTest {
    private File configDir;

    @BeforeEach
    void start(@TempDir File gameDir) throws Exception {
        configDir = new File(gameDir, "config");
        FileManager.load(configDir);
        Main.launch(gameDir);
    }

    /** Each hit as "index name x,y,z", "-" for no position. */
    static List<String> hits() {
        return ClientEventHandler.deliveredConfig.getHits().stream().map(h -> h.getIndex() + " " + h.getName() + " "
                + (h.hasPos() ? String.format(Locale.ROOT, "%.1f,%.1f,%.1f", h.getPos().getX(), h.getPos().getY(), h.getPos().getZ()) : "-")).collect(Collectors.toList());
    }

    @Test
    void loadingOpensTheChannelAndRegistersTheHandlers() throws Exception {
        assertNotNull(Gameshark.log);
        // The server's settings came over the channel at login.
        assertTrue(ClientEventHandler.packetSeen);
        assertEquals(6, ClientEventHandler.deliveredConfig.getCriteria().size());
        assertTrue(Main.run("render").contains("image gameshark:gui/wheel.png"));
        assertEquals("screen open: EditOverlayGui\n", Main.run("key 43"));
    }

    @Test
    void serverSendsTheHitsOfEveryCriteriaToTrackedPlayersOnly() throws Exception {
        Main.run("spawn Pikachu 5 64 0 shiny");
        Main.run("spawn Eevee 0 64 10 boss");
        Main.run("spawn Mewtwo 0 64 -64");
        Main.run("spawn Zapdos 0 64 65");
        Main.run("spawn Mew 1 64 1 shiny owned");
        Main.run("spawn minecraft:cow -3 64 0");
        Main.run("spawn minecraft:chest 3 64 3");
        // 10 ticks post 20 tick events: one scan at update rate 20.
        Main.run("tick 10");
        List<String> overworld = List.of("0 Pikachu 4.5,64.0,-0.5", "1 Eevee -", "2 Mewtwo -0.5,64.0,-64.5", "5  -3.5,64.0,-0.5", "4 Chest 3.0,64.0,3.0");
        assertEquals(overworld, hits());

        // Another player keeps the nether loaded; its cow is no hit for the player in the overworld.
        Main.run("dim -1");
        WorldServer nether = FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c[1];
        nether.func_72838_d(new EntityPlayerMP(nether, "Other"));
        Main.run("spawn minecraft:cow 0 64 3");
        Main.run("dim 0");
        Main.run("tick 10");
        assertEquals(overworld, hits());

        Main.run("disconnect");
        Main.run("connect nomod");
        Main.run("tick 10");
        assertEquals(List.of(), hits());
    }

    @Test
    void clientTakesSettingsHitsAndSendsItsSearchesOneSecondAfterJoining() throws Exception {
        FileManager.getConfig().getSearches().add("Eevee");
        assertNotSame(FileManager.getConfig().getCriteria().get(0), ClientEventHandler.deliveredConfig.getCriteria(0));
        Main.run("wait");
        assertEquals(Set.of("Eevee"), ServerEventHandler.playerSearches.get(Minecraft.func_71410_x().field_71439_g.getPersistentID()));
        Main.run("spawn Eevee 2 64 0");
        Main.run("tick 10");
        assertEquals(List.of("3 Eevee 1.5,64.0,-0.5"), hits());

        Main.run("dim -1");
        assertEquals(List.of(), hits());

        Main.run("disconnect");
        assertTrue(ClientEventHandler.deliveredConfig.isEnabled());
        assertFalse(ClientEventHandler.packetSeen);
        assertSame(FileManager.getConfig().getCriteria().get(0), ClientEventHandler.deliveredConfig.getCriteria(0));
    }

    @Test
    void hudDrawsTheNearestHitAtTheChosenPlaceAndScaleWithTheDeckSettings() throws Exception {
        FileManager.getConfig().setScreenLocation(ScreenLocation.BOTTOM_RIGHT);
        FileManager.getConfig().setScale((short) 1);
        FileManager.getConfig().setDeckScale((short) 4);
        new GamesharkOverlay();
        Main.run("spawn Pikachu 0.5 64 10.5 shiny");
        Main.run("spawn minecraft:cow 0.5 64 2.5");
        Main.run("tick 10");

        String frame = Main.run("render");
        assertTrue(frame.startsWith("pixelmon deck at scale 1.50\n"), frame);
        assertTrue(frame.contains("image gameshark:gui/wheel.png at 396.4,180.0 size 78x31 tint #ffd700\n"), frame);
        assertTrue(frame.contains("image gameshark:gui/arrow.png centred at 414.0,195.3 size 18x18 turned 0.0\n"), frame);
        assertTrue(frame.contains("text \"Shiny Pokémon\" at 424.4,189.3 colour #000000\n"), frame);
        assertTrue(frame.contains("text \"Pikachu\" at 424.4,193.8 colour #000000\n"), frame);
        assertTrue(frame.contains("text \"10 блоков от вас\" at 424.4,198.2 colour #000000\n"), frame);

        FileManager.getConfig().setHideDeck(true);
        new GamesharkOverlay();
        assertTrue(GuiPixelmonOverlay.isHudDisabled);
    }

    @Test
    void worldLinesAndOutlinesAreDrawnAsAllowed() throws Exception {
        Main.run("spawn minecraft:chest 3 64 4");
        Main.run("tick 10");
        assertEquals("pixelmon deck at scale 1.00\nline (0.0,1.6,0.0) to (3.5,0.5,4.5) colour #a06030\nbox (3.0,0.0,4.0) to (4.0,1.0,5.0) colour #a06030\n",
                Main.run("render").split("image")[0]);

        // The own config turns lines off; the server turns outlines off at the next login.
        FileManager.getConfig().setShowLines(false);
        FileManager.getConfig().setShowOutlines(false);
        Main.run("disconnect");
        Main.run("connect");
        Main.run("tick 10");
        FileManager.getConfig().setShowOutlines(true);
        assertEquals("pixelmon deck at scale 1.00\n", Main.run("render").split("image")[0]);
    }

    @Test
    void editScreenChangesTheConfigAndSendsTheSelectionOnClose() throws Exception {
        Main.run("key 43");
        Main.run("click 210 45");
        Main.run("click 150 190");
        Main.run("click 150 210");
        Main.run("type mew");
        Main.run("click 150 190");
        Main.run("click 240 60");
        Main.run("click 240 145");
        Main.run("click 470 260");
        Main.run("click 240 145");
        Main.run("click 240 160");
        Main.run("click 340 190");
        Main.run("click 240 205");
        Main.run("click 265 235");
        assertEquals(Set.of(1), ClientEventHandler.disabledSearches);
        assertEquals("screen closed\n", Main.run("key 1"));

        JsonObject written = JsonParser.parseString(Files.readString(new File(configDir, "gameshark.json").toPath())).getAsJsonObject();
        assertEquals("[\"Pikachu\",\"Mew\"]", written.get("searches").toString());
        assertEquals("BOTTOM_RIGHT", written.get("screenLocation").getAsString());
        assertTrue(written.get("hideRadar").getAsBoolean());
        assertEquals(5, written.get("scale").getAsInt());
        assertTrue(written.get("hideDeck").getAsBoolean());
        assertEquals(2, written.get("deckScale").getAsInt());
        assertEquals(Set.of("Pikachu", "Mew"), ServerEventHandler.playerSearches.get(Minecraft.func_71410_x().field_71439_g.getPersistentID()));
    }
}

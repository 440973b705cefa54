/*
 * Round-trips three SearchMode values through two forms and checks with assertKept that every
 * getter gives the same value after reading back. The three are one built from Pokémon specs with
 * excepts, one built from classes, and one custom with excepts. The first form is the network
 * form: encode into a PacketBuffer, then the PacketBuffer constructor. The second is Gson with
 * SearchMode.TypeAdapter.
 */
package de.norrerex.gameshark.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;

import de.norrerex.gameshark.util.LazyPokemonSpecification;

import io.netty.buffer.Unpooled;

import java.awt.Color;
import java.util.List;

import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.ChestTileEntity;

import org.junit.jupiter.api.Test;

class SearchModeTest {
    /** A mode of each kind: specs with excepts (non-ASCII name and spec), classes, custom with excepts; the custom one with a shadow. */
    private static List<SearchMode> modes() {
        // The name and the second spec hold non-ASCII letters, so any form that loses characters
        // fails on getName or getSpecs.
        SearchMode specs = new SearchMode("glänzende", new Color(0, 145, 27), "gs.shinies", Lists.newArrayList(
                LazyPokemonSpecification.of("shiny:true"), LazyPokemonSpecification.of("Flabébé islegendary:false")))
                .withExcepts(Lists.newArrayList(LazyPokemonSpecification.of("hasbosstier:true"))).withShadow(true);
        // Built from classes rather than specs and with an empty permission, so both round trips
        // must also carry the class list and an empty string.
        SearchMode classes = new SearchMode("chests", new Color(102, 66, 17), "", Lists.newArrayList(ChestTileEntity.class, NPCTrainer.class), true);
        SearchMode custom = new SearchMode("custom", "gs.custom", new Color(235, 235, 235)).withShadow(true)
                .withExcepts(Lists.newArrayList(LazyPokemonSpecification.of("hasbosstier:true"), LazyPokemonSpecification.of("shiny")));
        return Lists.newArrayList(specs, classes, custom);
    }

    /**
     * Equality of specs and excepts rests on the equals of whatever getSpecs and getExcepts
     * return, and the colour on Color.equals, which compares RGB and alpha.
     */
    private static void assertKept(SearchMode mode, SearchMode read) {
        assertEquals(mode.getName(), read.getName());
        assertEquals(mode.getColor(), read.getColor());
        assertEquals(mode.isShadow(), read.isShadow());
        assertEquals(mode.getPermission(), read.getPermission());
        assertEquals(mode.isCustom(), read.isCustom());
        assertEquals(mode.getSpecs(), read.getSpecs());
        assertEquals(mode.getExcepts(), read.getExcepts());
        assertEquals(mode.getType(), read.getType());
    }

    /** Written by encode and read back by decode, each kind keeps all it carries. */
    @Test
    void encodeThenDecodeKeepsEachKind() throws ClassNotFoundException {
        for (SearchMode mode : modes()) {
            // A fresh buffer for each mode, so bytes left over by one mode can never be read into
            // the next.
            PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
            mode.encode(buffer);
            SearchMode read = new SearchMode(buffer);
            // No readable bytes left proves the reading constructor consumed everything encode
            // wrote.
            assertEquals(0, buffer.readableBytes());
            assertKept(mode, read);
        }
    }

    /** Written to config.json's form by the type adapter and read back, each kind keeps all it carries. */
    @Test
    void typeAdapterKeepsEachKindWithItsShadow() {
        // Only the SearchMode adapter is registered, so that adapter alone must write and read the
        // whole mode.
        Gson gson = new GsonBuilder().registerTypeAdapter(SearchMode.class, new SearchMode.TypeAdapter()).create();
        for (SearchMode mode : modes()) {
            // toJson then fromJson goes through the adapter both ways.
            SearchMode read = gson.fromJson(gson.toJson(mode), SearchMode.class);
            assertKept(mode, read);
        }
    }
}

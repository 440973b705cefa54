package de.norrerex.gameshark.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;

import de.norrerex.gameshark.util.LazyPokemonSpecification;

import io.netty.buffer.Unpooled;

import java.awt.Color;

import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.ChestTileEntity;

import org.junit.jupiter.api.Test;

class SearchModeTest {
    /** A mode of each kind written by encode and read back by decode keeps all it carries. */
    @Test
    void encodeThenDecodeKeepsEachKind() throws ClassNotFoundException {
        SearchMode specs = new SearchMode("shinies", new Color(0, 145, 27), "gs.shinies", Lists.newArrayList(
                LazyPokemonSpecification.of("shiny:true"), LazyPokemonSpecification.of("Pikachu islegendary:false")))
                .withExcepts(Lists.newArrayList(LazyPokemonSpecification.of("hasbosstier:true"))).withShadow(true);
        SearchMode classes = new SearchMode("chests", new Color(102, 66, 17), "", Lists.newArrayList(ChestTileEntity.class, NPCTrainer.class), true);
        SearchMode custom = new SearchMode("custom", "gs.custom", new Color(235, 235, 235))
                .withExcepts(Lists.newArrayList(LazyPokemonSpecification.of("hasbosstier:true"), LazyPokemonSpecification.of("shiny")));
        for (SearchMode mode : Lists.newArrayList(specs, classes, custom)) {
            PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
            mode.encode(buffer);
            SearchMode read = new SearchMode(buffer);
            assertEquals(0, buffer.readableBytes());
            assertEquals(mode.getName(), read.getName());
            assertEquals(mode.getColor(), read.getColor());
            assertEquals(mode.isShadow(), read.isShadow());
            assertEquals(mode.getPermission(), read.getPermission());
            assertEquals(mode.isCustom(), read.isCustom());
            assertEquals(mode.getSpecs(), read.getSpecs());
            assertEquals(mode.getExcepts(), read.getExcepts());
            assertEquals(mode.getType(), read.getType());
        }
    }
}

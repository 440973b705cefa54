/*
 * Round-trips a SearchCriteria through toBuffer and the ByteBuf constructor and checks that every
 * field returns equal.
 */
package de.norrerex.gameshark;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Sets;

import de.norrerex.gameshark.config.structures.SearchCriteria;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class SearchCriteriaTest {
    @Test
    void bufferKeepsEveryField() {
        // The booleans are mixed so two swapped flags would show. The name has a non-ASCII letter,
        // and each set has more than one entry, so element order is not assumed.
        SearchCriteria sent = new SearchCriteria(new Color(0x123456), "Name ä", "Switch", 7, true, false, 33, true, false, Sets.newHashSet("Mew", "Eevee"), false, true, true,
                Sets.newHashSet("minecraft:chest"), false, Sets.newHashSet("minecraft:zombie", "minecraft:cow", "pixelmon:pixelmon"));
        ByteBuf buf = Unpooled.buffer();
        sent.toBuffer(buf);
        SearchCriteria read = new SearchCriteria(buf);

        // The reader must consume exactly the bytes the writer produced; any left over means the
        // two disagree on layout.
        assertEquals(0, buf.readableBytes());
        assertEquals(sent.getColor(), read.getColor());
        assertEquals(sent.getName(), read.getName());
        assertEquals(sent.getSwitchName(), read.getSwitchName());
        assertEquals(sent.getWeight(), read.getWeight());
        assertEquals(sent.isSendDetails(), read.isSendDetails());
        assertEquals(sent.isSendPosition(), read.isSendPosition());
        assertEquals(sent.getSearchRadius(), read.getSearchRadius());
        assertEquals(sent.isPokemon(), read.isPokemon());
        assertEquals(sent.isUserSearch(), read.isUserSearch());
        assertEquals(sent.getValidPokemon(), read.getValidPokemon());
        assertEquals(sent.isShiny(), read.isShiny());
        assertEquals(sent.isBoss(), read.isBoss());
        assertEquals(sent.isTileEntity(), read.isTileEntity());
        assertEquals(sent.getTileEntities(), read.getTileEntities());
        assertEquals(sent.isEntity(), read.isEntity());
        assertEquals(sent.getEntities(), read.getEntities());
    }
}

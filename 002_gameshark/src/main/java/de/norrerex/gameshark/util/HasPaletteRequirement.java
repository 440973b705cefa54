/*
 * Pixelmon boolean requirement under the key "hasspecialpalette" that tests whether a Pokémon's
 * palette name is in a fixed set. The data check and the entity check use the same test, and
 * applying the requirement changes nothing.
 */
package de.norrerex.gameshark.util;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

public class HasPaletteRequirement extends AbstractBooleanPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("hasspecialpalette");
    private static final boolean DEFAULT_VALUE = true;

    /**
     * The no-argument form requires a listed palette.
     */
    public HasPaletteRequirement() {
        super(KEYS, DEFAULT_VALUE);
    }

    public HasPaletteRequirement(boolean value) {
        super(KEYS, value);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean value) {
        return new HasPaletteRequirement(value);
    }

    /**
     * Names are compared exactly as getPalette().getName() returns them, and HashSet.contains
     * makes the match case-sensitive.
     */
    private static final Set<String> PALETTES = Sets.newHashSet(
            "zombie",
            "shiny",
            "online",
            "alter",
            "alien",
            "ashen",
            "valentine",
            "crystal",
            "drowned",
            "pinkan",
            "rainbow",
            "snowy",
            "spirit",
            "strike",
            "summer",
            "valencian",
            "real",
            "pink"
    );

    /**
     * Example: a palette named "shiny" matches when the value is true and does not match when it
     * is false.
     */
    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        // With value false, this matches Pokémon whose palette is not listed.
        return value == PALETTES.contains(pokemon.getPalette().getName());
    }

    @Override
    public void applyData(Pokemon pokemon) {
    }

    @Override
    public boolean isMinecraftMatch(PixelmonEntity pixelmonEntity) {
        // Delegates to the entity's Pokemon, so a spawned entity is judged the same way as its
        // data.
        return isDataMatch(pixelmonEntity.getPokemon());
    }

    @Override
    public void applyMinecraft(PixelmonEntity pixelmonEntity) {

    }
}

// Stand-in for Pixelmon 9's PokemonFactory: a Pokémon of the first species the spec accepts (Bulbasaur if none).
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

public class PokemonFactory {
    private PokemonFactory() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static Pokemon create(PokemonSpecification spec) {
        for (Species species : Species.all()) {
            Pokemon pokemon = new Pokemon(species);
            if (spec.matches(new PixelmonEntity(pokemon))) return pokemon;
        }
        return new Pokemon(Species.get("Bulbasaur"));
    }
}

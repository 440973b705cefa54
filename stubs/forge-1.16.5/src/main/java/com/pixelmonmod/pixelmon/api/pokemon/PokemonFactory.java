// Stand-in for Pixelmon 9's PokemonFactory: a Pokémon made from a spec (Bulbasaur unless the spec names a species).
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;

public class PokemonFactory {
    private PokemonFactory() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static Pokemon create(PokemonSpecification spec) {
        Pokemon pokemon = new Pokemon(Species.get("Bulbasaur"));
        spec.apply(pokemon);
        return pokemon;
    }
}

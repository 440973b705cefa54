// Stand-in for Pixelmon 9's PlayerPartyStorage: only the selected Pokémon (none: the stand-in sends none out).
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

public class PlayerPartyStorage {
    private final Pokemon selected = null;

    public Pokemon getSelectedPokemon() {
        return selected;
    }
}

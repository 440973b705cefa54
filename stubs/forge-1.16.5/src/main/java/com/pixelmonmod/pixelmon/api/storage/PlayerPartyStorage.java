// Stand-in for Pixelmon 9's PlayerPartyStorage: only the selected Pokémon (none until the launcher sends one out).
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

public class PlayerPartyStorage {
    private Pokemon selected;

    public Pokemon getSelectedPokemon() {
        return selected;
    }

    public void setSelectedPokemon(Pokemon selected) {
        this.selected = selected;
    }
}

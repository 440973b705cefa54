// Stand-in for Pixelmon 8's Pokemon: species, shininess and owners.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.UUID;

public class Pokemon {
    /**
     * Fixed at construction here, while Pixelmon's own Pokemon changes species and shininess
     * through setters.
     */
    private final EnumSpecies species;
    private final boolean shiny;
    private final UUID ownerPlayer;
    private final UUID ownerTrainer;

    public Pokemon(EnumSpecies species, boolean shiny, UUID ownerPlayer, UUID ownerTrainer) {
        this.species = species;
        this.shiny = shiny;
        this.ownerPlayer = ownerPlayer;
        this.ownerTrainer = ownerTrainer;
    }

    public EnumSpecies getSpecies() {
        return species;
    }

    public boolean isShiny() {
        return shiny;
    }

    public UUID getOwnerPlayerUUID() {
        return ownerPlayer;
    }

    public UUID getOwnerTrainerUUID() {
        return ownerTrainer;
    }
}

// Stand-in for Pixelmon 9's PokemonSpecification.
package com.pixelmonmod.api.pokemon;

import com.pixelmonmod.api.AbstractSpecification;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;

public class PokemonSpecification extends AbstractSpecification<Pokemon, PixelmonEntity> {
    public PokemonSpecification(String text, List<Requirement<Pokemon, PixelmonEntity, ?>> requirements) {
        super(text, requirements);
    }
}

// Stand-in for Pixelmon 9's AbstractBooleanPokemonRequirement: "key:true|false"; a bare key takes the value
// of the registered instance.
package com.pixelmonmod.api.pokemon.requirement;

import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

public abstract class AbstractBooleanPokemonRequirement implements Requirement<Pokemon, PixelmonEntity, Boolean> {
    private final Set<String> keys;
    protected final boolean value;

    protected AbstractBooleanPokemonRequirement(Set<String> keys, boolean value) {
        this.keys = keys;
        this.value = value;
    }

    @Override
    public Set<String> getAliases() {
        return keys;
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> parse(String value) {
        return createInstance(value == null ? this.value : Boolean.parseBoolean(value));
    }
}

/*
 * Pixelmon boolean requirement under the key "hasbosstier" that matches a spawned Pokémon entity
 * by whether its boss tier counts as a boss. It requires a boss by default, and applying it
 * modifies nothing.
 */
package de.norrerex.gameshark.util;

import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.Set;

public class IsBossRequirement extends AbstractBooleanPokemonRequirement {

    private static final Set<String> KEYS = Sets.newHashSet("hasbosstier");
    private static final boolean DEFAULT_VALUE = true;

    /**
     * The no-argument form requires a boss tier.
     */
    public IsBossRequirement() {
        super(KEYS, DEFAULT_VALUE);
    }

    public IsBossRequirement(boolean isBossTier) {
        super(KEYS, isBossTier);
    }

    @Override
    public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean isBossTier) {
        return new IsBossRequirement(isBossTier);
    }

    @Override
    public boolean isDataMatch(Pokemon pokemon) {
        return false;
    }

    @Override
    public void applyData(Pokemon pokemon) {

    }

    @Override
    public boolean isMinecraftMatch(PixelmonEntity pixelmonEntity) {
        // With the value true, a boss entity matches; with the value false, only non-boss entities
        // match.
        return value == pixelmonEntity.getBossTier().isBoss();
    }

    @Override
    public void applyMinecraft(PixelmonEntity pixelmonEntity) {

    }
}

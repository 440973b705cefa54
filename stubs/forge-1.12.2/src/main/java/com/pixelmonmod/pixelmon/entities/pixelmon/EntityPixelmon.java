// Stand-in for Pixelmon 8's EntityPixelmon: a Pokémon in the world, possibly a boss.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.enums.EnumBossMode;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPixelmon extends Entity {
    private final Pokemon pokemon;
    /**
     * Fixed here, while Pixelmon's entity changes its boss mode through setBoss.
     */
    private final EnumBossMode bossMode;

    public EntityPixelmon(World world, Pokemon pokemon, EnumBossMode bossMode) {
        super(world);
        this.pokemon = pokemon;
        this.bossMode = bossMode;
    }

    public Pokemon getPokemonData() {
        return pokemon;
    }

    public String getPokemonName() {
        return pokemon.getSpecies().name;
    }

    public EnumBossMode getBossMode() {
        return bossMode;
    }
}

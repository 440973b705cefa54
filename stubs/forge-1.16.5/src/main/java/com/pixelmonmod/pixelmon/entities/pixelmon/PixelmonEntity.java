// Stand-in for Pixelmon 9's PixelmonEntity: a spawned Pokémon with its boss tier, owner and battle.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.boss.BossTier;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.Stats;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class PixelmonEntity extends LivingEntity {
    private final Pokemon pokemon;
    private BossTier bossTier = BossTier.NOT_BOSS;
    private UUID owner;
    /** The battle it is in, or null. */
    public Object battleController;

    public PixelmonEntity(Pokemon pokemon) {
        super(UUID.randomUUID(), pokemon.getSpecies().getLocalizedName(), pokemon.getSpecies().getForm().getDimensions().getWidth(), pokemon.getSpecies().getForm().getDimensions().getHeight());
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public Species getSpecies() {
        return pokemon.getSpecies();
    }

    public Stats getForm() {
        return pokemon.getSpecies().getForm();
    }

    public BossTier getBossTier() {
        return bossTier;
    }

    public void setBossTier(BossTier bossTier) {
        this.bossTier = bossTier;
    }

    public boolean isBossPokemon() {
        return bossTier.isBoss();
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public void setOwner(UUID owner) {
        this.owner = owner;
    }
}

// Stand-in for Pixelmon 9's SpriteItemHelper: a photo item of a Pokémon.
package com.pixelmonmod.pixelmon.api.util.helpers;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.item.ItemStack;

public class SpriteItemHelper {
    private SpriteItemHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static ItemStack getPhoto(Pokemon pokemon) {
        return new ItemStack("pixelmon:pixelmon_sprite/" + pokemon.getSpecies().getLocalizedName());
    }
}

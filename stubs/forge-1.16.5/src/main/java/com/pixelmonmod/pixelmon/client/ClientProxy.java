// Stand-in for Pixelmon 9's ClientProxy: the move skills of a Pokémon.
package com.pixelmonmod.pixelmon.client;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.moveskills.MoveSkill;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.util.List;

public class ClientProxy {
    private ClientProxy() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static List<MoveSkill> getMoveSkills(Pokemon pokemon) {
        return Lists.newArrayList(pokemon.moveSkills);
    }
}

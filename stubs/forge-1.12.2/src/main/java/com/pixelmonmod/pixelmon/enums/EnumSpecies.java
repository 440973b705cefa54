// Stand-in for Pixelmon 8's EnumSpecies: a short list of species in dex order.
package com.pixelmonmod.pixelmon.enums;

public enum EnumSpecies {
    Bulbasaur, Ivysaur, Venusaur, Charmander, Charmeleon, Charizard, Squirtle, Wartortle, Blastoise, Caterpie, Pidgey,
    Rattata, Pikachu, Raichu, Vulpix, Abra, Machop, Geodude, Ponyta, Gastly, Onix, Magikarp, Gyarados, Lapras, Ditto,
    Eevee, Snorlax, Articuno, Zapdos, Moltres, Dratini, Dragonite, Mewtwo, Mew;

    public final String name = name();

    public String getPokemonName() {
        return name;
    }
}

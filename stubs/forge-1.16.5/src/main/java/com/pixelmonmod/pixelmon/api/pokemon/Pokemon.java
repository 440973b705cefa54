// Stand-in for Pixelmon 9's Pokemon: the data of one Pokémon.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.google.common.collect.Lists;
import com.pixelmonmod.pixelmon.api.moveskills.MoveSkill;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.pokemon.species.palette.PaletteProperties;
import com.pixelmonmod.pixelmon.enums.EnumGrowth;

import java.util.List;
import java.util.UUID;

public class Pokemon {
    private final UUID uuid = UUID.randomUUID();
    private final Species species;
    private boolean shiny;
    private PaletteProperties palette = new PaletteProperties("none");
    private EnumGrowth growth = EnumGrowth.Ordinary;
    public final List<MoveSkill> moveSkills = Lists.newArrayList();

    public Pokemon(Species species) {
        this.species = species;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Species getSpecies() {
        return species;
    }

    public boolean isShiny() {
        return shiny;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public PaletteProperties getPalette() {
        return palette;
    }

    public void setPalette(String name) {
        this.palette = new PaletteProperties(name);
    }

    public EnumGrowth getGrowth() {
        return growth;
    }

    public void setGrowth(EnumGrowth growth) {
        this.growth = growth;
    }
}

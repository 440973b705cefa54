// Stand-in for Pixelmon 9's Species: a small table of species with their legendary and ultra beast flags and size.
package com.pixelmonmod.pixelmon.api.pokemon.species;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

public class Species {
    private static final Map<String, Species> BY_NAME = Maps.newLinkedHashMap();

    static {
        // Only these ten species exist in this stub, while Pixelmon registers the full list, so
        // any other name finds nothing here.
        add("Bulbasaur", false, false, 0.7F, 0.7F);
        add("Pikachu", false, false, 0.4F, 0.4F);
        add("Eevee", false, false, 0.3F, 0.3F);
        add("Magikarp", false, false, 0.9F, 0.9F);
        add("Charizard", false, false, 1.7F, 1.7F);
        add("Mewtwo", true, false, 1.0F, 2.0F);
        add("Zapdos", true, false, 1.6F, 1.6F);
        add("Lugia", true, false, 3.0F, 5.2F);
        add("Nihilego", false, true, 1.0F, 1.2F);
        add("Buzzwole", false, true, 1.4F, 2.4F);
    }

    private final String name;
    private final boolean legendary, ultraBeast;
    private final Stats form;

    private Species(String name, boolean legendary, boolean ultraBeast, Stats form) {
        this.name = name;
        this.legendary = legendary;
        this.ultraBeast = ultraBeast;
        this.form = form;
    }

    private static void add(String name, boolean legendary, boolean ultraBeast, float width, float height) {
        BY_NAME.put(name.toLowerCase(Locale.ROOT), new Species(name, legendary, ultraBeast, new Stats(width, height)));
    }

    public static Collection<Species> all() {
        return BY_NAME.values();
    }

    /** The species of that name (any case), or null. */
    public static Species get(String name) {
        return BY_NAME.get(name.toLowerCase(Locale.ROOT));
    }

    public String getLocalizedName() {
        return name;
    }

    public boolean isLegendary() {
        return legendary;
    }

    public boolean isUltraBeast() {
        return ultraBeast;
    }

    public Stats getForm() {
        return form;
    }
}

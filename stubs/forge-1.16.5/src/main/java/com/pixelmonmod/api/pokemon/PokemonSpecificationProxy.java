// Stand-in for Pixelmon 9's PokemonSpecificationProxy: parses spec words ("key:value" or a bare key) with the
// registered requirements; unknown words are skipped. Built in: shiny, islegendary, isultrabeast, and each species
// name as its own key.
package com.pixelmonmod.api.pokemon;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.pixelmonmod.api.pokemon.requirement.AbstractBooleanPokemonRequirement;
import com.pixelmonmod.api.requirement.Requirement;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public class PokemonSpecificationProxy {
    private static final Map<String, Requirement<Pokemon, PixelmonEntity, ?>> REQUIREMENTS = Maps.newConcurrentMap();

    static {
        register(new Flag("shiny", true, Pokemon::isShiny));
        register(new Flag("islegendary", true, pokemon -> pokemon.getSpecies().isLegendary()));
        register(new Flag("isultrabeast", true, pokemon -> pokemon.getSpecies().isUltraBeast()));
        for (Species species : Species.all()) {
            register(new Flag(species.getLocalizedName().toLowerCase(Locale.ROOT), true, pokemon -> pokemon.getSpecies() == species));
        }
    }

    private PokemonSpecificationProxy() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void register(Requirement<Pokemon, PixelmonEntity, ?> requirement) {
        for (String alias : requirement.getAliases()) REQUIREMENTS.put(alias, requirement);
    }

    public static PokemonSpecification create(String... args) {
        List<Requirement<Pokemon, PixelmonEntity, ?>> requirements = Lists.newArrayList();
        for (String arg : args) {
            if (arg.isEmpty()) continue;
            String[] parts = arg.split(":");
            String value = arg.indexOf(':') < 0 ? null : parts[1];
            Requirement<Pokemon, PixelmonEntity, ?> requirement = REQUIREMENTS.get(parts[0].toLowerCase(Locale.ROOT));
            if (requirement != null) requirements.add(requirement.parse(value));
        }
        return new PokemonSpecification(String.join(" ", args), requirements);
    }

    private static final class Flag extends AbstractBooleanPokemonRequirement {
        private final Predicate<Pokemon> test;

        Flag(String key, boolean value, Predicate<Pokemon> test) {
            super(Sets.newHashSet(key), value);
            this.test = test;
        }

        @Override
        public Requirement<Pokemon, PixelmonEntity, Boolean> createInstance(Boolean value) {
            return new Flag(getAliases().iterator().next(), value, test);
        }

        @Override
        public boolean isDataMatch(Pokemon pokemon) {
            return test.test(pokemon) == value;
        }

        /**
         * Empty in this stub, so a spec never changes a Pokémon; Pixelmon's requirements write
         * their value here.
         */
        @Override
        public void applyData(Pokemon pokemon) { }

        @Override
        public boolean isMinecraftMatch(PixelmonEntity entity) {
            return isDataMatch(entity.getPokemon());
        }

        /**
         * Empty in this stub, so a spawned entity is left unchanged by a spec.
         */
        @Override
        public void applyMinecraft(PixelmonEntity entity) { }
    }
}

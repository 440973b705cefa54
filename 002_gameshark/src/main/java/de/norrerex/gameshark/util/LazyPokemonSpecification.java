/*
 * Wraps a Pixelmon spec string and defers parsing, Pokemon creation, sprite building and
 * requirement counting until first asked, caching each result in a field. getSpec splits the
 * string on spaces and parses it, and the other lazy getters all build on its result. isValid
 * combines these to reject empty strings, specs with no requirements and specs that print as the
 * placeholder. Equality and hashing compare the raw string case-insensitively, and the nested
 * adapter stores it as a plain JSON string.
 */
package de.norrerex.gameshark.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pixelmonmod.api.AbstractSpecification;
import com.pixelmonmod.api.pokemon.PokemonSpecification;
import com.pixelmonmod.api.pokemon.PokemonSpecificationProxy;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.util.helpers.SpriteItemHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import net.minecraft.item.ItemStack;

@SuppressWarnings("unused")
public class LazyPokemonSpecification {
	private static final Field REQUIREMENTS_FIELD;
	private static final LazyPokemonSpecification DUMMY;
	static {
		// The requirement list is private in AbstractSpecification, so it is read reflectively
		try {
			REQUIREMENTS_FIELD = AbstractSpecification.class.getDeclaredField("requirements");
			REQUIREMENTS_FIELD.setAccessible(true);
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
		// Built after the reflective field is ready; its own spec is parsed only when first
		// requested.
		DUMMY = new LazyPokemonSpecification("Missingno");
	}
	private final String specString;
	private PokemonSpecification spec = null;
	private Pokemon instance = null;
	private ItemStack sprite = null;
	/**
	 * -1 means not yet counted; if the reflective read fails it stays -1 and is returned as is.
	 */
	private int requirementCount = -1;
	
	public LazyPokemonSpecification(String specString) {
		this.specString = specString;
	}

	public static LazyPokemonSpecification of(String specString) {
		return new LazyPokemonSpecification(specString);
	}
	
	public PokemonSpecification getSpec() {
		if (spec == null) {
			try {
				// For example "pikachu shiny" is passed as ["pikachu", "shiny"]. If parsing
				// throws, spec stays null, so each later call retries and again returns the
				// placeholder's spec.
				spec = PokemonSpecificationProxy.create(specString.split(" "));
			} catch (ArrayIndexOutOfBoundsException e) {
				// Unparseable spec strings fall back to the placeholder spec
				return DUMMY.getSpec();
			}
		}
		return spec;
	}

	public int getRequirementCount() {
		if (requirementCount == -1) {
			try {
				List<?> requirements = (List<?>) REQUIREMENTS_FIELD.get(getSpec());
				requirementCount = requirements.size();
			} catch (IllegalAccessException ignored) { }
		}
		return requirementCount;
	}
	
	public Pokemon getInstance() {
		if (instance == null)
		    instance = getNewInstance();
		return instance;
	}
	
	public Pokemon getNewInstance() {
		return PokemonFactory.create(getSpec());
	}
	
	public ItemStack getSprite() {
		// The photo is made once from the cached instance, not from a fresh Pokemon.
		if (sprite == null)
			sprite = SpriteItemHelper.getPhoto(getInstance());
		return sprite.func_77946_l();
	}

	public boolean isValid() {
		// A count of 0 or -1 fails the second check, and a string that parsed to the placeholder
		// fails the third.
		return !specString.isEmpty() && getRequirementCount() > 0 && !getSpec().toString().equalsIgnoreCase(DUMMY.getSpecString());
	} 
	
	public String getSpecString() {
		return specString;
	}
	
	public int hashCode() {
		// Lower-casing with Locale.ROOT makes strings that differ only in case hash alike,
		// matching equalsIgnoreCase in equals.
		return specString.toLowerCase(Locale.ROOT).hashCode();
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if (obj instanceof LazyPokemonSpecification)
			return specString.equalsIgnoreCase(((LazyPokemonSpecification) obj).specString);
		if (obj instanceof PokemonSpecification)
			return specString.equalsIgnoreCase(obj.toString());
		return false;
	}
	
	public String toString() {
		return "LazyPokemonSpecification{" + specString + "}";
	}
	
	public static class TypeAdapter implements JsonSerializer<LazyPokemonSpecification>, JsonDeserializer<LazyPokemonSpecification> {
		
		@Override
		public LazyPokemonSpecification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
			return new LazyPokemonSpecification(json.getAsString());
		}
		
		@Override
		public JsonElement serialize(LazyPokemonSpecification src, Type typeOfSrc, JsonSerializationContext context) {
			return new JsonPrimitive(src.getSpecString());
		}
	}
	
}

/*
 * Describes one kind of target to highlight. A mode matches by Pokémon specifications minus
 * exception specs, or by Java classes tested with isInstance, or it is a custom mode, which holds
 * no specs or classes here and carries only exception specs. Which kind a mode is follows from the
 * custom flag and from whether specs is null. The network format in encode and decode and the JSON
 * format in TypeAdapter both branch on those same checks. Identity is the name alone, which also
 * forms the language key, and maxDistance travels in neither format.
 */
package de.norrerex.gameshark.file;

import com.google.common.collect.Lists;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pixelmonmod.pixelmon.api.util.helpers.JsonHelper;

import de.norrerex.gameshark.util.LazyPokemonSpecification;
import de.norrerex.gameshark.Gameshark;

import java.awt.Color;
import java.lang.reflect.Type;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class SearchMode {
    private String name;
    private Color color;
    private boolean shadow;
    private boolean custom = false;
    /**
     * -1 means no distance limit; any other value is a radius that testDistance compares in
     * squared form.
     */
    private int maxDistance = -1;
    private String permission;
    private List<LazyPokemonSpecification> specs;
    private List<LazyPokemonSpecification> excepts;
    private List<Class<?>> type;

    /**
     * Builds a custom mode: specs and type stay null and custom is set, so encode and serialize
     * take the custom branch. Its parameter order differs from the other constructors, with
     * permission before color.
     */
    public SearchMode(String name, String permission, Color color) {
        this.name = name;
        this.color = color;
        this.permission = permission;
        this.specs = null;
        this.excepts = null;
        this.type = null;
        this.custom = true;
    }

    /**
     * Builds a spec-based mode with an empty permission string.
     */
    public SearchMode(String name, Color color, List<LazyPokemonSpecification> spec) {
        this(name, color, "", spec);
    }

    public SearchMode(String name, Color color, String permission, List<LazyPokemonSpecification> specs) {
        this.name = name;
        this.color = color;
        this.permission = permission;
        // Copies the given list, so later changes to the caller's list do not alter this mode;
        // excepts and type start null.
        this.specs = Lists.newArrayList(specs);
        this.excepts = null;
        this.type = null;
    }

    /**
     * The boolean is never read. It only gives this overload its own signature, because
     * List<Class<?>> and List<LazyPokemonSpecification> erase to the same type and would otherwise
     * clash with the spec constructor.
     */
    public SearchMode(String name, Color color, List<Class<?>> type, boolean unused) {
        this(name, color, "", type, unused);
    }

    public SearchMode(String name, Color color, String permission, List<Class<?>> type, boolean unused) {
        this.name = name;
        this.color = color;
        this.permission = permission;
        this.specs = null;
        this.excepts = null;
        // Stores the caller's list itself, not a copy.
        this.type = type;
    }

    /**
     * Reads every field in the layout written by encode; a class name that cannot be resolved
     * aborts construction with ClassNotFoundException.
     */
    public SearchMode(PacketBuffer buffer) throws ClassNotFoundException {
        this.decode(buffer);
    }

    public SearchMode withShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    /**
     * Replaces the excepts list with the given one without copying it; passing null removes it.
     */
    public SearchMode withExcepts(List<LazyPokemonSpecification> excepts) {
        this.excepts = excepts;
        return this;
    }

    public boolean hasSpecs() {
        return this.specs != null;
    }

    /**
     * Unlike hasSpecs, an empty excepts list counts as having none.
     */
    public boolean hasExcepts() {
        return this.excepts != null && !this.excepts.isEmpty();
    }

    public boolean hasType() {
        return this.type != null;
    }

    /**
     * The position value is compared with maxDistance squared, so a maxDistance of 16 gives a
     * limit of 256; -1 skips the check entirely.
     */
    public boolean testDistance(PlayerEntity player, BlockPos pos) {
        return this.maxDistance == -1 || (pos.func_177951_i(player.func_233580_cy_()) <= this.maxDistance * this.maxDistance);
    }

    /**
     * A mode without types never matches; otherwise any listed class that accepts the object,
     * subclasses included, is enough.
     */
    public boolean isInstance(Object object) {
        if (!this.hasType()) return false;
        for (Class<?> type : this.type) {
            if (type.isInstance(object)) return true;
        }
        return false;
    }

    public String getLangKey() {
        return "mode." + this.name;
    }

    /**
     * Uses the translation of mode.<name> when the language check on that key passes, and
     * otherwise shows the raw name.
     */
    public String getLocalizedName() {
        if (I18n.func_188566_a(this.getLangKey())) return I18n.func_135052_a(this.getLangKey());
        return this.name;
    }

    /**
     * The field order here must match decode exactly. The custom flag picks the branch, and a
     * non-custom mode then writes a flag telling specs from classes. Each string is written with the
     * default maximum length.
     */
    public void encode(PacketBuffer buffer) {
        buffer.func_180714_a(this.name);
        buffer.writeInt(this.color.getRed());
        buffer.writeInt(this.color.getGreen());
        buffer.writeInt(this.color.getBlue());
        buffer.writeBoolean(this.shadow);
        buffer.func_180714_a(this.permission);
        buffer.writeBoolean(this.custom);
        // For a non-custom mode, a true flag means a spec list follows and false means a
        // class-name list follows.
        if (!this.custom) {
            if (specs != null) {
                buffer.writeBoolean(true);
                buffer.writeInt(this.specs.size());
                for (LazyPokemonSpecification spec : this.specs) {
                    buffer.func_180714_a(spec.getSpecString());
                }
                // Excepts are written only for spec modes and custom modes; a class-based mode
                // never sends them.
                if (excepts != null) {
                    buffer.writeBoolean(true);
                    buffer.writeInt(this.excepts.size());
                    for (LazyPokemonSpecification except : this.excepts) {
                        buffer.func_180714_a(except.getSpecString());
                    }
                } else {
                    buffer.writeBoolean(false);
                }
            } else {
                buffer.writeBoolean(false);
                // Classes are sent by fully qualified name and resolved again on the receiving
                // side.
                buffer.writeInt(this.type.size());
                for (Class<?> type : this.type) {
                    buffer.func_180714_a(type.getName());
                }
            }
        } else if (excepts != null) {
            buffer.writeBoolean(true);
            buffer.writeInt(this.excepts.size());
            for (LazyPokemonSpecification except : this.excepts) {
                buffer.func_180714_a(except.getSpecString());
            }
        } else {
            buffer.writeBoolean(false);
        }
    }

    /**
     * Fills this object in place and does not reset fields the stream omits, so it expects a
     * freshly constructed mode. maxDistance keeps its default of -1, and the color is rebuilt from
     * three ints, so alpha is not carried.
     */
    public void decode(PacketBuffer buffer) throws ClassNotFoundException {
        this.name = buffer.func_218666_n();
        this.color = new Color(buffer.readInt(), buffer.readInt(), buffer.readInt());
        this.shadow = buffer.readBoolean();
        this.permission = buffer.func_218666_n();
        // This is the custom flag: a custom mode reads only the optional excepts list and returns
        // before any spec or class data.
        if (buffer.readBoolean()) {
            this.custom = true;
            if (buffer.readBoolean()) {
                this.excepts = Lists.newArrayList();
                int exceptsSize = buffer.readInt();
                for (int i = 0; i < exceptsSize; i++) {
                    this.excepts.add(LazyPokemonSpecification.of(buffer.func_218666_n()));
                }
            }
            return;
        }
        // True selects the spec layout with optional excepts. False selects the class layout,
        // which has no excepts flag, matching encode.
        if (buffer.readBoolean()) {
            this.specs = Lists.newArrayList();
            int specsSize = buffer.readInt();
            for (int i = 0; i < specsSize; i++) {
                this.specs.add(LazyPokemonSpecification.of(buffer.func_218666_n()));
            }
            if (buffer.readBoolean()) {
                this.excepts = Lists.newArrayList();
                int exceptsSize = buffer.readInt();
                for (int i = 0; i < exceptsSize; i++) {
                    this.excepts.add(LazyPokemonSpecification.of(buffer.func_218666_n()));
                }
            }
        } else {
            this.type = Lists.newArrayList();
            int typeSize = buffer.readInt();
            for (int i = 0; i < typeSize; i++) {
                // Loads with initialize set to false, so static initializers of the class do not
                // run here; uses this class's loader.
                this.type.add(Class.forName(buffer.func_218666_n(), false, SearchMode.class.getClassLoader()));
            }
        }
    }

    /**
     * Hash and equality use only the name, so two modes with the same name but different colors or
     * specs are treated as one in sets and maps.
     */
    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SearchMode)) return false;
        return this.name.equals(((SearchMode)obj).name);
    }

    @Override
    public String toString() {
        return name;
    }

    public String getName() {
        return this.name;
    }

    public Color getColor() {
        return this.color;
    }

    public boolean isShadow() {
        return this.shadow;
    }

    public boolean isCustom() {
        return this.custom;
    }

    public int getMaxDistance() {
        return this.maxDistance;
    }

    public String getPermission() {
        return this.permission;
    }

    public List<LazyPokemonSpecification> getSpecs() {
        return this.specs;
    }

    public List<LazyPokemonSpecification> getExcepts() {
        return this.excepts;
    }

    public List<Class<?>> getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSpecs(List<LazyPokemonSpecification> specs) {
        this.specs = specs;
    }

    public void setExcepts(List<LazyPokemonSpecification> excepts) {
        this.excepts = excepts;
    }

    public void setType(List<Class<?>> type) {
        this.type = type;
    }

    public SearchMode() {
    }

    /**
     * Converts between SearchMode and the JSON form of the config file, choosing the kind in the
     * same order as encode: custom first, then specs, then type.
     */
    public static class TypeAdapter implements JsonDeserializer<SearchMode>, JsonSerializer<SearchMode> {
        @Override
        public SearchMode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // name, r, g, b and permission are required. If a key is missing, get returns null and
            // the following getAs call fails with a NullPointerException.
            JsonObject object = json.getAsJsonObject();
            String name = object.get("name").getAsString();
            int r = object.get("r").getAsInt();
            int g = object.get("g").getAsInt();
            int b = object.get("b").getAsInt();
            boolean shadow;
            // shadow is optional because serialize writes it only when true.
            if (object.has("shadow")) shadow = object.get("shadow").getAsBoolean(); else shadow = false;
            String permission = object.get("permission").getAsString();
            // A custom mode ignores any specs or type keys and keeps only excepts.
            if (object.has("custom") && object.get("custom").getAsBoolean()) {
                SearchMode mode = new SearchMode(name, permission, new Color(r, g, b));
                if (object.has("excepts")) {
                    List<LazyPokemonSpecification> excepts = JsonHelper.deserializeList(object.getAsJsonArray("excepts"), element -> LazyPokemonSpecification.of(element.getAsString()));
                    mode.withExcepts(excepts);
                }
                return mode.withShadow(shadow);
            } else if (object.has("specs")) {
                List<LazyPokemonSpecification> specs = JsonHelper.deserializeList(object.getAsJsonArray("specs"), element -> LazyPokemonSpecification.of(element.getAsString()));
                SearchMode mode = new SearchMode(name, new Color(r, g, b), permission, specs);
                if (object.has("excepts")) {
                    List<LazyPokemonSpecification> excepts = JsonHelper.deserializeList(object.getAsJsonArray("excepts"), element -> LazyPokemonSpecification.of(element.getAsString()));
                    mode.withExcepts(excepts);
                }
                return mode.withShadow(shadow);
            } else {
                try {
                    List<Class<?>> types;
                    // type may be a single class-name string or an array of names; a single string
                    // becomes a one-element list.
                    if (object.get("type").isJsonPrimitive()) {
                        types = Lists.newArrayList(Class.forName(object.get("type").getAsString()));
                    } else {
                        // A checked ClassNotFoundException cannot leave this lambda, so a missing
                        // class is logged and rethrown as RuntimeException inside it. The
                        // single-name path is handled by the outer catch instead.
                        types = JsonHelper.deserializeList(object.getAsJsonArray("type"), element -> {
                            try {
                                return Class.forName(element.getAsString());
                            } catch (ClassNotFoundException e) {
                                Gameshark.LOG.error("Failed to deserialize SearchMode {}", name);
                                throw new RuntimeException(e);
                            }
                        });
                    }
                    // Excepts are not read for class-based modes, even when the JSON contains
                    // them.
                    return new SearchMode(name, new Color(r, g, b), permission, types, true).withShadow(shadow);
                } catch (ClassNotFoundException e) {
                    Gameshark.LOG.error("Failed to deserialize SearchMode {}", name);
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public JsonElement serialize(SearchMode src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject object = new JsonObject();
            object.addProperty("name", src.name);
            object.addProperty("r", src.color.getRed());
            object.addProperty("g", src.color.getGreen());
            object.addProperty("b", src.color.getBlue());
            // Written only when true, matching the false default in deserialize.
            if (src.shadow) object.addProperty("shadow", true);
            object.addProperty("permission", src.permission);
            // Excepts are written for every kind of mode when present, though deserialize reads
            // them back only for custom and spec modes.
            if (src.excepts != null) {
                object.add("excepts", JsonHelper.serializeList(src.getExcepts(), spec -> new JsonPrimitive(spec.getSpecString())));
            }
            if (src.custom) {
                object.addProperty("custom", true);
            } else {
                // Specs take precedence, and type is written only when specs is null; maxDistance
                // is never written, so it does not round-trip.
                if (src.specs != null) {
                    object.add("specs", JsonHelper.serializeList(src.getSpecs(), spec -> new JsonPrimitive(spec.getSpecString())));
                } else {
                    object.add("type", JsonHelper.serializeList(src.getType(), type -> new JsonPrimitive(type.getName())));
                }
            }
            return object;
        }
    }
}

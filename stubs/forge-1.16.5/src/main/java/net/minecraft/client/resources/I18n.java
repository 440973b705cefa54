// Stand-in for Minecraft 1.16.5's client I18n: translations read from each mod's assets/<modid>/lang/en_us.json.
package net.minecraft.client.resources;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = Maps.newConcurrentMap();

    private I18n() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /** Called by the launcher for each loaded mod; forgets the translations of an earlier start. */
    public static void load(ClassLoader loader, Iterable<String> namespaces) throws IOException {
        TRANSLATIONS.clear();
        for (String namespace : namespaces) {
            try (InputStream in = loader.getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
                if (in == null) continue;
                Map<String, String> map = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType());
                TRANSLATIONS.putAll(map);
            }
        }
    }

    public static boolean func_188566_a(String key) {
        return TRANSLATIONS.containsKey(key);
    }

    /** The translation formatted with the arguments, or the key itself when there is none. */
    public static String func_135052_a(String key, Object... args) {
        String value = TRANSLATIONS.get(key);
        return value == null ? key : String.format(value, args);
    }
}

// Stand-in for Minecraft 1.12.2's server-side I18n: reads the en_us.lang files of the loaded mods.
package net.minecraft.util.text.translation;

import com.google.common.collect.Maps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = Maps.newHashMap();

    /** Reads assets/<domain>/lang/en_us.lang ("key=value" lines), as the game does for each mod. */
    public static void load(String domain) throws IOException {
        try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_us.lang")) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0) TRANSLATIONS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }

    /** An unknown key comes back as it is. */
    public static String func_74838_a(String key) {
        return TRANSLATIONS.getOrDefault(key, key);
    }
}

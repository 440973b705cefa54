// Stand-in for the Atlantis library's Trident: remembers the mod loading context of each mod that registers it.
package de.norrerex.atlantis.trident;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraftforge.fml.ModLoadingContext;

public class Trident {
    private static final Map<String, ModLoadingContext> CONTEXTS = Maps.newConcurrentMap();

    private Trident() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void registerModLoadingContext() {
        ModLoadingContext context = ModLoadingContext.get();
        CONTEXTS.put(context.getActiveNamespace(), context);
    }
}

// Stand-in for the Atlantis library's Trident: registers the mod loading context of each mod that asks for it.
package de.norrerex.atlantis.trident;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Trident {
    private static final Set<FMLJavaModLoadingContext> CONTEXTS = Sets.newConcurrentHashSet();

    private Trident() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /** Remembers the context of the mod that is being set up. */
    public static void registerModLoadingContext() {
        CONTEXTS.add(FMLJavaModLoadingContext.get());
    }
}

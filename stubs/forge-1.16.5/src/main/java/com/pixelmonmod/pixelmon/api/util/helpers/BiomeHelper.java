// Stand-in for Pixelmon 9's BiomeHelper: a biome's name, its registry path in title case ("dark_forest" -> "Dark Forest").
package com.pixelmonmod.pixelmon.api.util.helpers;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.biome.Biome;

public class BiomeHelper {
    private BiomeHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static ITextComponent getLocalizedBiomeName(Biome biome) {
        StringBuilder name = new StringBuilder();
        for (String word : biome.getRegistryName().func_110623_a().split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return new StringTextComponent(name.toString());
    }
}

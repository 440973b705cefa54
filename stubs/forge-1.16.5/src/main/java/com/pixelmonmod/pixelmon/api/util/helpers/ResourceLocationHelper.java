// Stand-in for Pixelmon 9's ResourceLocationHelper.
package com.pixelmonmod.pixelmon.api.util.helpers;

import net.minecraft.util.ResourceLocation;

public class ResourceLocationHelper {
    private ResourceLocationHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static ResourceLocation of(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }
}

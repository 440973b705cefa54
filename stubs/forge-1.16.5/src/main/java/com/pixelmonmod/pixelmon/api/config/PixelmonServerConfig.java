// Stand-in for Pixelmon 9's PixelmonServerConfig: external moves are allowed, as by default.
package com.pixelmonmod.pixelmon.api.config;

public class PixelmonServerConfig {
    public static boolean allowExternalMoves = true;

    private PixelmonServerConfig() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

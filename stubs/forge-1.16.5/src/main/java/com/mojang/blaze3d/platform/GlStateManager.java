// Stand-in for blaze3d's GlStateManager: only its blend factor names are used.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    private GlStateManager() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public enum SourceFactor { SRC_ALPHA }

    public enum DestFactor { ONE_MINUS_SRC_ALPHA }
}

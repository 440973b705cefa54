// Stand-in for Pixelmon 8's GuiHelper: drawImageQuad records the bound texture with its centre, size and turn.
package com.pixelmonmod.pixelmon.client.gui;

import java.util.Locale;

import net.minecraft.client.renderer.GlStateManager;

public class GuiHelper {
    public static void drawImageQuad(double x, double y, double w, float h, double us, double vs, double ue, double ve, float zLevel) {
        GlStateManager.record("image " + GlStateManager.texture + " centred", x + w / 2, y + h / 2,
                " size " + GlStateManager.size(w, h) + String.format(Locale.ROOT, " turned %.1f", GlStateManager.angle()) + GlStateManager.tint());
    }
}

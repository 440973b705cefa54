// Stand-in for Minecraft 1.12.2's Gui: the static drawing helpers, recorded.
package net.minecraft.client.gui;

import java.util.Locale;

import net.minecraft.client.renderer.GlStateManager;

public class Gui {
    /** drawRect: a filled rectangle between two corners in an ARGB colour. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GlStateManager.record("rect", left, top, String.format(Locale.ROOT, " to %s colour #%08x", GlStateManager.point(right, bottom), color));
    }

    /** drawModalRectWithCustomSizedTexture: the bound texture, tinted by the current colour. */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        GlStateManager.record("image " + GlStateManager.texture, x, y, " size " + GlStateManager.size(width, height) + GlStateManager.tint());
    }
}

// Stand-in for Minecraft 1.12.2's FontRenderer: records each string drawn, 6 px a character.
package net.minecraft.client.gui;

import java.util.Locale;

import net.minecraft.client.renderer.GlStateManager;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        GlStateManager.record("text \"" + text + "\"", x, y, String.format(Locale.ROOT, " colour #%06x", color & 0xffffff));
        return x + text.length() * 6;
    }
}

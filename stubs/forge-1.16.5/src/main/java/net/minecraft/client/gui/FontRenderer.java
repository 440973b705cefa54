// Stand-in for Minecraft 1.16.5's FontRenderer: 6 px a character (formatting codes take none); drawing records the text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class FontRenderer {
    public int getStringWidth(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    /** Records the text where it lands, its colour, and the width it is squashed to when wider than maxWidth. */
    public void draw(MatrixStack matrix, String text, double x, double y, int color, boolean shadow, double maxWidth) {
        String squashed = getStringWidth(text) > maxWidth ? String.format(" squashed to %.0f", maxWidth) : "";
        RenderSystem.record("text '%s' %s #%06X%s%s", text, RenderSystem.at(matrix, x, y), color & 0xFFFFFF, shadow ? " shadow" : "", squashed);
    }
}

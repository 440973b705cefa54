// Stand-in for Pixelmon 9's ScreenHelper: textured quads, squashed strings and entity previews, recorded.
package com.pixelmonmod.pixelmon.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.LivingEntity;

public class ScreenHelper {
    private ScreenHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void simpleDrawImageQuad(MatrixStack matrix, float x, float y, float w, float h, float us, float vs, float ue, float ve, float z) {
        // Only records here, ignoring ue, ve and z; Pixelmon draws the quad.
        RenderSystem.record("quad %s %s %.0fx%.0f uv %.0f,%.0f%s", RenderSystem.texture, RenderSystem.at(matrix, x, y), w, h, us * 256, vs * 256, RenderSystem.tint());
    }

    public static int getStringWidth(String text) {
        return Minecraft.func_71410_x().field_71466_p.getStringWidth(text);
    }

    public static void drawSquashedString(MatrixStack matrix, FontRenderer font, String text, boolean dropShadow, double maxWidth, float x, float y, int color, boolean shadow) {
        font.draw(matrix, text, x, y, color, shadow, maxWidth);
    }

    public static void drawCenteredSquashedString(MatrixStack matrix, String text, boolean dropShadow, double maxWidth, float x, float y, int color, boolean shadow) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        font.draw(matrix, text, x - Math.min(maxWidth, font.getStringWidth(text)) / 2, y, color, shadow, maxWidth);
    }

    public static void drawEntity(MatrixStack matrix, LivingEntity entity, double x, double y, float scale, float yaw, float pitch) {
        // Only records here, ignoring yaw and pitch; Pixelmon renders the entity.
        RenderSystem.record("entity %s %s size %.1f", entity.func_145748_c_().getString(), RenderSystem.at(matrix, x, y), scale);
    }
}

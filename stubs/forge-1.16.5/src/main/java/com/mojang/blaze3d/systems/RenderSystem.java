// Stand-in for blaze3d's RenderSystem: keeps the bound texture and tint, and records every draw, clip, sound and
// chat line as a text line (RECORD) for the launcher to print. GL state calls that change nothing visible are no-ops.
package com.mojang.blaze3d.systems;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.util.math.vector.Matrix4f;

public class RenderSystem {
    public static final List<String> RECORD = Collections.synchronizedList(Lists.newArrayList());
    public static String texture = "none";
    private static int tint = 0xFFFFFF;

    private RenderSystem() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void record(String format, Object... args) {
        RECORD.add(String.format(Locale.ROOT, format, args));
    }

    /** Where the point (x, y) lands on screen, with the scale and rotation in force. */
    public static String at(MatrixStack matrix, double x, double y) {
        Matrix4f m = matrix.func_227866_c_().func_227870_a_();
        float[] p = m.transform((float) x, (float) y, 0);
        String s = String.format(Locale.ROOT, "(%.1f,%.1f)", p[0], p[1]);
        if (Math.abs(m.scaleX() - 1) > 1.0E-3) s += String.format(Locale.ROOT, " scale %.2f", m.scaleX());
        if (Math.abs(m.rotationZ()) > 0.5) s += String.format(Locale.ROOT, " rot %.0f", m.rotationZ());
        return s;
    }

    public static String tint() {
        return tint == 0xFFFFFF ? "" : String.format(" tint #%06X", tint);
    }

    public static void color3f(float r, float g, float b) {
        tint = Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
    }

    public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) { }

    public static void blendFunc(int source, int dest) { }

    public static void enableBlend() { }

    public static void disableBlend() { }

    /** Records the clip rectangle in GUI pixels from the top left; the game's is in framebuffer pixels from the bottom. */
    public static void enableScissor(int x, int y, int width, int height) {
        MainWindow window = Minecraft.func_71410_x().func_228018_at_();
        double scale = window.func_198100_s();
        record("scissor (%.1f,%.1f) %.0fx%.0f", x / scale, window.func_198087_p() - (y + height) / scale, width / scale, height / scale);
    }

    public static void disableScissor() { }

    public static void runAsFancy(Runnable runnable) {
        runnable.run();
    }

    public static void disableTexture() { }

    public static void enableTexture() { }

    public static void depthMask(boolean flag) { }

    public static void disableDepthTest() { }

    public static void enableDepthTest() { }

    public static void lineWidth(float width) { }
}

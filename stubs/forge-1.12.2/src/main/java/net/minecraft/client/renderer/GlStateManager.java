// Stand-in for Minecraft 1.12.2's GlStateManager: keeps the GUI matrix and colour and records what is drawn with them.
package net.minecraft.client.renderer;

import com.google.common.collect.Lists;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

public class GlStateManager {
    /** What was drawn since the launcher last cleared it, one line a draw, in scaled screen pixels. */
    public static final List<String> drawn = Lists.newArrayList();
    /** The texture bound last. */
    public static String texture = "none";
    private static final Deque<AffineTransform> STACK = new ArrayDeque<>();
    private static AffineTransform matrix = new AffineTransform();
    private static float[] colour = {1, 1, 1, 1};

    public static void func_179094_E() {
        STACK.push(new AffineTransform(matrix));
    }

    public static void func_179121_F() {
        matrix = STACK.pop();
    }

    public static void func_179109_b(float x, float y, float z) {
        matrix.translate(x, y);
    }

    public static void func_179137_b(double x, double y, double z) {
        matrix.translate(x, y);
    }

    public static void func_179152_a(float x, float y, float z) {
        matrix.scale(x, y);
    }

    /** The callers turn about the screen's z axis only. */
    public static void func_179114_b(float angle, float x, float y, float z) {
        matrix.rotate(Math.toRadians(angle));
    }

    public static void func_179124_c(float red, float green, float blue) {
        func_179131_c(red, green, blue, 1);
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
        colour = new float[] {red, green, blue, alpha};
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179112_b(int source, int destination) {
    }

    public static void func_179140_f() {
    }

    public static void func_179132_a(boolean flag) {
    }

    public static void func_179126_j() {
    }

    public static void func_179097_i() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    /** Records one drawing at (x, y) of the current matrix. */
    public static void record(String what, double x, double y, String details) {
        drawn.add(what + " at " + point(x, y) + details);
    }

    /** A point of the current matrix in screen pixels, e.g. "12.5,40.0". */
    public static String point(double x, double y) {
        Point2D p = matrix.transform(new Point2D.Double(x, y), null);
        return String.format(Locale.ROOT, "%.1f,%.1f", p.getX(), p.getY());
    }

    /** A size of the current matrix in screen pixels, e.g. "175x70". */
    public static String size(double width, double height) {
        double scale = Math.hypot(matrix.getScaleX(), matrix.getShearY());
        return String.format(Locale.ROOT, "%.0fx%.0f", width * scale, height * scale);
    }

    /** The current matrix's turn in degrees. */
    public static double angle() {
        return Math.toDegrees(Math.atan2(matrix.getShearY(), matrix.getScaleX()));
    }

    /** " tint #rrggbb" unless the colour is white. */
    public static String tint() {
        return colour[0] == 1 && colour[1] == 1 && colour[2] == 1 ? "" : " tint " + hex(colour);
    }

    public static String hex(float[] rgb) {
        return String.format(Locale.ROOT, "#%02x%02x%02x", Math.round(rgb[0] * 255), Math.round(rgb[1] * 255), Math.round(rgb[2] * 255));
    }
}

// Stand-in for Minecraft 1.12.2's BufferBuilder: gathers position-colour vertices; the callers draw GL_LINES, recorded as lines.
package net.minecraft.client.renderer;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    private final List<double[]> vertices = Lists.newArrayList();
    private final double[] vertex = new double[6];
    /**
     * Ignores the mode and format and never throws when already building, unlike Minecraft, which
     * does.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        vertex[0] = x;
        vertex[1] = y;
        vertex[2] = z;
        return this;
    }

    /**
     * Drops alpha, which Minecraft keeps per vertex.
     */
    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        vertex[3] = red;
        vertex[4] = green;
        vertex[5] = blue;
        return this;
    }

    public void func_181675_d() {
        vertices.add(vertex.clone());
    }

    /** Records each pair of vertices as a line. */
    void draw() {
        for (int i = 0; i + 1 < vertices.size(); i += 2) {
            double[] a = vertices.get(i);
            double[] b = vertices.get(i + 1);
            GlStateManager.drawn.add(String.format(Locale.ROOT, "line (%.1f,%.1f,%.1f) to (%.1f,%.1f,%.1f) colour %s", a[0], a[1], a[2], b[0], b[1], b[2],
                    GlStateManager.hex(new float[] {(float) a[3], (float) a[4], (float) a[5]})));
        }
        vertices.clear();
    }
}

// Stand-in for Minecraft 1.16.5's IRenderTypeBuffer: collects vertices per RenderType; finishing records the
// line segments, one line per colour run, with their count and bounding box.
package net.minecraft.client.renderer;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.List;
import java.util.Map;

import net.minecraft.util.math.vector.Matrix4f;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    class Impl implements IRenderTypeBuffer {
        private final Map<RenderType, List<float[]>> vertices = Maps.newLinkedHashMap();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            List<float[]> list = vertices.computeIfAbsent(type, key -> Lists.newArrayList());
            return new IVertexBuilder() {
                private float[] vertex;

                @Override
                public IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
                    float[] p = matrix.transform(x, y, z);
                    vertex = new float[]{p[0], p[1], p[2], 0};
                    return this;
                }

                @Override
                public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
                    // Alpha is dropped, and the colour is kept as 0xRRGGBB in the fourth slot, so
                    // pos must come first.
                    vertex[3] = Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255);
                    return this;
                }

                @Override
                public void func_181675_d() {
                    list.add(vertex);
                }
            };
        }

        public void func_228462_a_(RenderType type) {
            List<float[]> list = vertices.remove(type);
            if (list == null) return;
            for (int start = 0; start < list.size(); ) {
                int end = start;
                float[] box = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
                // Red, red, blue, blue, red, red vertices give three records of one segment each,
                // because a run ends at each colour change.
                while (end < list.size() && list.get(end)[3] == list.get(start)[3]) {
                    for (int i = 0; i < 3; i++) {
                        box[i] = Math.min(box[i], list.get(end)[i]);
                        box[i + 3] = Math.max(box[i + 3], list.get(end)[i]);
                    }
                    end++;
                }
                RenderSystem.record("lines %s #%06X %d segments box (%.2f,%.2f,%.2f)-(%.2f,%.2f,%.2f)", type, (int) list.get(start)[3], (end - start) / 2, box[0], box[1], box[2], box[3], box[4], box[5]);
                start = end;
            }
        }

        public void func_228461_a_() {
            for (RenderType type : Lists.newArrayList(vertices.keySet())) func_228462_a_(type);
        }
    }
}

// Stand-in for blaze3d's MatrixStack: a stack of transforms applied to what is drawn.
package com.mojang.blaze3d.matrix;

import com.google.common.collect.Queues;

import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

/**
 * Entries hold only the pose matrix; blaze3d's also carry a normal matrix that scale and rotate
 * update.
 */
public class MatrixStack {
    private final Deque<Entry> stack = Queues.newArrayDeque();

    public MatrixStack() {
        stack.push(new Entry(new Matrix4f()));
    }

    public void func_227860_a_() {
        stack.push(new Entry(new Matrix4f(stack.peek().matrix)));
    }

    public void func_227865_b_() {
        stack.pop();
    }

    public void func_227861_a_(double x, double y, double z) {
        stack.peek().matrix.mul(Matrix4f.of(1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1));
    }

    public void func_227862_a_(float x, float y, float z) {
        stack.peek().matrix.mul(Matrix4f.of(x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1));
    }

    public void func_227863_a_(Quaternion rotation) {
        stack.peek().matrix.mul(new Matrix4f(rotation));
    }

    public Entry func_227866_c_() {
        return stack.peek();
    }

    public static final class Entry {
        private final Matrix4f matrix;

        Entry(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f func_227870_a_() {
            return matrix;
        }
    }
}

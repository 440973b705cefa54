// Stand-in for Minecraft 1.16.5's Matrix4f: a 4x4 float matrix (row-major) that really transforms points.
package net.minecraft.util.math.vector;

public class Matrix4f {
    final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public Matrix4f() { }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    /** Rotation matrix of a unit quaternion. */
    public Matrix4f(Quaternion q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        float[] r = {1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1};
        System.arraycopy(r, 0, m, 0, 16);
    }

    public static Matrix4f of(float... values) {
        Matrix4f matrix = new Matrix4f();
        System.arraycopy(values, 0, matrix.m, 0, 16);
        return matrix;
    }

    /** this = this * other */
    public void mul(Matrix4f other) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                for (int k = 0; k < 4; k++) r[i * 4 + j] += m[i * 4 + k] * other.m[k * 4 + j];
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }

    /** The point (x, y, z) moved by this matrix. */
    public float[] transform(float x, float y, float z) {
        return new float[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
    }

    /** Scale along x and rotation about z in degrees, for printing what was drawn. */
    public float scaleX() {
        return (float) Math.hypot(m[0], m[4]);
    }

    public float rotationZ() {
        return (float) Math.toDegrees(Math.atan2(m[4], m[0]));
    }
}

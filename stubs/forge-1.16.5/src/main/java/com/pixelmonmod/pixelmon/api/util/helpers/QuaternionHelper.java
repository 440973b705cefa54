// Stand-in for Pixelmon 9's QuaternionHelper: a rotation by an angle in degrees about an axis.
package com.pixelmonmod.pixelmon.api.util.helpers;

import net.minecraft.util.math.vector.Quaternion;

public class QuaternionHelper {
    private QuaternionHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static Quaternion fromEuler(float angle, float x, float y, float z) {
        double half = Math.toRadians(angle) / 2;
        float sin = (float) Math.sin(half);
        return new Quaternion(x * sin, y * sin, z * sin, (float) Math.cos(half));
    }
}

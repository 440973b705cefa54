// Stand-in for Minecraft 1.16.5's Vector3i: an integer position.
package net.minecraft.util.math.vector;

import net.minecraft.dispenser.IPosition;

public class Vector3i {
    private final int x, y, z;

    public Vector3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    /** Squared distance to another integer position. */
    public double func_177951_i(Vector3i to) {
        double dx = x - to.x, dy = y - to.y, dz = z - to.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Squared distance to a point, from this position's corner or, with useCenter, its centre. */
    public double func_218138_a(IPosition pos, boolean useCenter) {
        double c = useCenter ? 0.5D : 0.0D;
        double dx = x + c - pos.func_82615_a(), dy = y + c - pos.func_82617_b(), dz = z + c - pos.func_82616_c();
        return dx * dx + dy * dy + dz * dz;
    }
}

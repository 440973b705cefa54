// Stand-in for Minecraft 1.12.2's Vec3d: an immutable vector.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /** This minus other. */
    public Vec3d func_178788_d(Vec3d other) {
        return new Vec3d(field_72450_a - other.field_72450_a, field_72448_b - other.field_72448_b, field_72449_c - other.field_72449_c);
    }

    /** Unit length, or the zero vector when shorter than 1.0E-4, as in the game. */
    public Vec3d func_72432_b() {
        double length = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
        return length < 1.0E-4 ? new Vec3d(0, 0, 0) : new Vec3d(field_72450_a / length, field_72448_b / length, field_72449_c / length);
    }
}

// Stand-in for Minecraft 1.16.5's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    private MathHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static double func_219803_d(double pct, double start, double end) {
        return start + pct * (end - start);
    }
}

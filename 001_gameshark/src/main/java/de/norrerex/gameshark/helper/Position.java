package de.norrerex.gameshark.helper;

import net.minecraft.util.math.BlockPos;

/**
 * A point in the world that a hit is at.
 */
public class Position {
    private final double x;
    private final double y;
    private final double z;

    public Position(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The block's corner with the lowest coordinates. */
    public Position(BlockPos pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}

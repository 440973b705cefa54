// Stand-in for Minecraft 1.16.5's VoxelShape: a box from the block's corner to its end on each axis.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;

public class VoxelShape {
    private final double x, y, z;

    public VoxelShape(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_197758_c(Direction.Axis axis) {
        return axis == Direction.Axis.X ? x : axis == Direction.Axis.Y ? y : z;
    }
}

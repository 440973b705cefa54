// Stand-in for Minecraft 1.16.5's BlockState: a block with its shape.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class BlockState {
    private final VoxelShape shape;

    public BlockState(VoxelShape shape) {
        this.shape = shape;
    }

    public VoxelShape func_196954_c(World world, BlockPos pos) {
        return shape;
    }
}

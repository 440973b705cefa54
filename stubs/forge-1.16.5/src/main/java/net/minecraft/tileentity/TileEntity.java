// Stand-in for Minecraft 1.16.5's TileEntity: a block entity of a type, placed in a world at a position.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private final TileEntityType type;
    private World world;
    private BlockPos pos;

    public TileEntity(TileEntityType type) {
        this.type = type;
    }

    /** A full block's entity of that registry name. */
    public TileEntity(String namespace, String path) {
        this(new TileEntityType(new ResourceLocation(namespace, path), 1, 1));
    }

    public void place(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    public BlockState func_195044_w() {
        return type.state;
    }

    public World func_145831_w() {
        return world;
    }

    public TileEntityType func_200662_C() {
        return type;
    }
}

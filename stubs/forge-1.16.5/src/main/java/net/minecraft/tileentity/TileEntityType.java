// Stand-in for Minecraft 1.16.5's TileEntityType: registry name and the shape of its block.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.shapes.VoxelShape;

public class TileEntityType {
    private final ResourceLocation name;
    final BlockState state;

    public TileEntityType(ResourceLocation name, double width, double height) {
        this.name = name;
        this.state = new BlockState(new VoxelShape(width, height, width));
    }

    public ResourceLocation getRegistryName() {
        return name;
    }
}

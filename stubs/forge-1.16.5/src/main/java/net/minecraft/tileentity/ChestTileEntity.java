// Stand-in for Minecraft 1.16.5's ChestTileEntity (a chest is 14/16 wide and high).
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public class ChestTileEntity extends TileEntity {
    public ChestTileEntity() {
        super(new TileEntityType(new ResourceLocation("minecraft", "chest"), 0.9375, 0.875));
    }
}

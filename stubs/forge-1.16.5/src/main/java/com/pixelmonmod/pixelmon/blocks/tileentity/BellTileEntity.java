// Stand-in for Pixelmon 9's BellTileEntity: a full block entity named pixelmon:bell.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class BellTileEntity extends TileEntity {
    public BellTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "bell"), 1, 1));
    }
}

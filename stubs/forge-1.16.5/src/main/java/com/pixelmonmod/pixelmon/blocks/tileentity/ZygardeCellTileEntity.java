// Stand-in for Pixelmon 9's ZygardeCellTileEntity: a full block entity named pixelmon:zygarde_cell.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ZygardeCellTileEntity extends TileEntity {
    public ZygardeCellTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "zygarde_cell"), 1, 1));
    }
}

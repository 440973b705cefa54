// Stand-in for Pixelmon 9's ZygardeCellTileEntity: a full block entity named pixelmon:zygarde_cell.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class ZygardeCellTileEntity extends TileEntity {
    public ZygardeCellTileEntity() {
        super("pixelmon", "zygarde_cell");
    }
}

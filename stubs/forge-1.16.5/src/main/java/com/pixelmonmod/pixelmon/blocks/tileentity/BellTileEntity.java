// Stand-in for Pixelmon 9's BellTileEntity: a full block entity named pixelmon:bell.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class BellTileEntity extends TileEntity {
    public BellTileEntity() {
        super("pixelmon", "bell");
    }
}

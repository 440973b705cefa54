// Stand-in for Pixelmon 9's TimespaceAltarTileEntity: a full block entity named pixelmon:timespace_altar.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TimespaceAltarTileEntity extends TileEntity {
    public TimespaceAltarTileEntity() {
        super("pixelmon", "timespace_altar");
    }
}

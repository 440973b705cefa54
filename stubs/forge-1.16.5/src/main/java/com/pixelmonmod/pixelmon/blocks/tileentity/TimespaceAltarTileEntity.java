// Stand-in for Pixelmon 9's TimespaceAltarTileEntity: a full block entity named pixelmon:timespace_altar.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class TimespaceAltarTileEntity extends TileEntity {
    public TimespaceAltarTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "timespace_altar"), 1, 1));
    }
}

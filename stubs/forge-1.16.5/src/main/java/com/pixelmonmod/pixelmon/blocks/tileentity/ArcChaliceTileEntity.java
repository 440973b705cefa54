// Stand-in for Pixelmon 9's ArcChaliceTileEntity: a full block entity named pixelmon:arc_chalice.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class ArcChaliceTileEntity extends TileEntity {
    public ArcChaliceTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "arc_chalice"), 1, 1));
    }
}

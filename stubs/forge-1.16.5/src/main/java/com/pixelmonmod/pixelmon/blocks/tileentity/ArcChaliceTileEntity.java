// Stand-in for Pixelmon 9's ArcChaliceTileEntity: a full block entity named pixelmon:arc_chalice.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class ArcChaliceTileEntity extends TileEntity {
    public ArcChaliceTileEntity() {
        super("pixelmon", "arc_chalice");
    }
}

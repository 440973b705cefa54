// Stand-in for Pixelmon 9's IlexShrineTileEntity: a full block entity named pixelmon:ilex_shrine.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class IlexShrineTileEntity extends TileEntity {
    public IlexShrineTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "ilex_shrine"), 1, 1));
    }
}

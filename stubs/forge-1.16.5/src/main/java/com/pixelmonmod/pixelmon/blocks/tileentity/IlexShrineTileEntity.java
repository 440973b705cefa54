// Stand-in for Pixelmon 9's IlexShrineTileEntity: a full block entity named pixelmon:ilex_shrine.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class IlexShrineTileEntity extends TileEntity {
    public IlexShrineTileEntity() {
        super("pixelmon", "ilex_shrine");
    }
}

// Stand-in for Pixelmon 9's BirdShrineTileEntity: a full block entity named pixelmon:bird_shrine.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class BirdShrineTileEntity extends TileEntity {
    public BirdShrineTileEntity() {
        super("pixelmon", "bird_shrine");
    }
}

// Stand-in for Pixelmon 9's BirdShrineTileEntity: a full block entity named pixelmon:bird_shrine.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class BirdShrineTileEntity extends TileEntity {
    public BirdShrineTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "bird_shrine"), 1, 1));
    }
}

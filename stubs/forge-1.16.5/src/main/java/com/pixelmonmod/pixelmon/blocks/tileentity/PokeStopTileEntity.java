// Stand-in for Pixelmon 9's PokeStopTileEntity: a full block entity named pixelmon:poke_stop.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class PokeStopTileEntity extends TileEntity {
    public PokeStopTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "poke_stop"), 1, 1));
    }
}

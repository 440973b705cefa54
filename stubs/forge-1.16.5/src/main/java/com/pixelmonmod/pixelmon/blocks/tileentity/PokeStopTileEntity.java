// Stand-in for Pixelmon 9's PokeStopTileEntity: a full block entity named pixelmon:poke_stop.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class PokeStopTileEntity extends TileEntity {
    public PokeStopTileEntity() {
        super("pixelmon", "poke_stop");
    }
}

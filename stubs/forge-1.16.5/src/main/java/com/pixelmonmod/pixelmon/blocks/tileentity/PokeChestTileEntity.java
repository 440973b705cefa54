// Stand-in for Pixelmon 9's PokeChestTileEntity: a full block entity named pixelmon:poke_chest.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;

public class PokeChestTileEntity extends TileEntity {
    public PokeChestTileEntity() {
        super("pixelmon", "poke_chest");
    }
}

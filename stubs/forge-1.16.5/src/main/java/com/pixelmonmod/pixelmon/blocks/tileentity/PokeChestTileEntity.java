// Stand-in for Pixelmon 9's PokeChestTileEntity: a full block entity named pixelmon:poke_chest.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;

public class PokeChestTileEntity extends TileEntity {
    public PokeChestTileEntity() {
        super(new TileEntityType(new ResourceLocation("pixelmon", "poke_chest"), 1, 1));
    }
}

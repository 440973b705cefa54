// Stand-in for Minecraft 1.12.2's TileEntityFurnace.
package net.minecraft.tileentity;

import net.minecraft.block.Block;

public class TileEntityFurnace extends TileEntity {
    public TileEntityFurnace() {
        super(new Block("Furnace"));
    }
}

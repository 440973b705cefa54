// Stand-in for Minecraft 1.12.2's TileEntityChest.
package net.minecraft.tileentity;

import net.minecraft.block.Block;

public class TileEntityChest extends TileEntity {
    public TileEntityChest() {
        super(new Block("Chest"));
    }
}

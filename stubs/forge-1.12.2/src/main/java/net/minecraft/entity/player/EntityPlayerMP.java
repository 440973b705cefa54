// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(World world, String name) {
        super(world, name);
    }
}

// Stand-in for Minecraft 1.12.2's WorldServer: a server world.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer(int dimension) {
        super(dimension);
    }
}

// Stand-in for Minecraft 1.12.2's EntityRenderer: the GUI projection needs no work here.
package net.minecraft.client.renderer;

public class EntityRenderer {
    public void func_78478_c() {
    }
}

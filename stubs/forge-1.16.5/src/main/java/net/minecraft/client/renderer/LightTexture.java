// Stand-in for Minecraft 1.16.5's LightTexture.
package net.minecraft.client.renderer;

public class LightTexture {
    public void func_205108_b() { }
}

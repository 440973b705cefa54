// Stand-in for Minecraft 1.16.5's RenderHelper: lighting setup, nothing recorded.
package net.minecraft.client.renderer;

public class RenderHelper {
    private RenderHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void func_227780_a_() { }

    public static void func_74518_a() { }
}

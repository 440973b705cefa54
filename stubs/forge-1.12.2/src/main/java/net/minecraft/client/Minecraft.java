// Stand-in for Minecraft 1.12.2's Minecraft: the client with its player, world, open screen, connection and devices.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    /** displayWidth and displayHeight of the window. */
    public int field_71443_c = 960;
    public int field_71440_d = 540;
    /** The connection to the integrated server, null while not connected. */
    public NetworkManager field_71453_ak;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** displayGuiScreen: closes the open screen, then opens and lays out the new one at the scaled size. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }
}

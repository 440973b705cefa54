// Stand-in for Minecraft 1.16.5's Minecraft: the client, its player, world, open screen and render helpers.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.toasts.ToastGui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderTypeBuffers;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

/**
 * Unlike the game, which closes the old screen and opens the title menu when null comes with no
 * world loaded, this stub only stores the screen and sets it up at the fixed 480x270 size.
 */
public class Minecraft {
    private static Minecraft instance;

    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public final GameRenderer field_71460_t = new GameRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final MainWindow window = new MainWindow();
    private final RenderTypeBuffers buffers = new RenderTypeBuffers();
    private final ToastGui toasts = new ToastGui();
    private final SoundHandler sounds = new SoundHandler();

    /** Created by the launcher; becomes the instance. */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null) screen.init(this, window.func_198107_o(), window.func_198087_p());
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public MainWindow func_228018_at_() {
        return window;
    }

    public RenderTypeBuffers func_228019_au_() {
        return buffers;
    }

    public ToastGui func_193033_an() {
        return toasts;
    }

    public SoundHandler func_147118_V() {
        return sounds;
    }
}

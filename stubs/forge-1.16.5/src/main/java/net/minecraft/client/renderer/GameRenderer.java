// Stand-in for Minecraft 1.16.5's GameRenderer: gives the camera and the light texture.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo camera = new ActiveRenderInfo();
    private final LightTexture lightTexture = new LightTexture();

    public ActiveRenderInfo func_215316_n() {
        return camera;
    }

    public LightTexture func_228384_l_() {
        return lightTexture;
    }
}

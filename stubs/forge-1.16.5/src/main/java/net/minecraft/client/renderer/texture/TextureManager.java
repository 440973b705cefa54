// Stand-in for Minecraft 1.16.5's TextureManager: binding checks that the texture exists on the classpath.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.func_110623_a();
        if (TextureManager.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        RenderSystem.texture = location.func_110623_a().substring(location.func_110623_a().lastIndexOf('/') + 1);
    }
}

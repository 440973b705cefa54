// Stand-in for Minecraft 1.16.5's AbstractGui: blit records the bound texture's region drawn and where.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

public class AbstractGui {
    public void func_238474_b_(MatrixStack matrix, int x, int y, int u, int v, int width, int height) {
        RenderSystem.record("blit %s %s %dx%d uv %d,%d%s", RenderSystem.texture, RenderSystem.at(matrix, x, y), width, height, u, v, RenderSystem.tint());
    }
}

// Stand-in for Minecraft 1.16.5's EntityRendererManager: rendering an entity records its name, place and scale.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;

public class EntityRendererManager {
    public final ActiveRenderInfo field_217783_c = new ActiveRenderInfo();
    private boolean debugBoundingBox;

    public boolean func_178634_b() {
        return debugBoundingBox;
    }

    public void func_178629_b(boolean debugBoundingBox) {
        this.debugBoundingBox = debugBoundingBox;
    }

    public void func_178633_a(boolean renderShadow) { }

    /**
     * Only the name and x,y are recorded, so z, yaw, light and the hitbox flag change nothing.
     */
    public void func_229084_a_(Entity entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
        RenderSystem.record("entity %s %s", entity.func_145748_c_().getString(), RenderSystem.at(matrix, x, y));
    }
}

package de.norrerex.gameshark.helper;

import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.config.structures.SearchCriteria;
import de.norrerex.gameshark.event.ClientEventHandler;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

/**
 * Draws hits into the world, relative to the camera.
 */
public final class DrawHelper {
    /** Height of the player's eyes above the feet. */
    private static final double EYE_HEIGHT = 1.62;

    private DrawHelper() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /**
     * A line from the player's eyes to the middle of the block at pos and an outline of that block,
     * in the criteria's colour. Each is drawn only while both the own config and the server allow it.
     */
    public static void drawLineToBlockPos(EntityPlayerSP player, Position pos, float partialTicks, SearchCriteria criteria) {
        boolean line = FileManager.getConfig().isShowLines() && ClientEventHandler.deliveredConfig.isShowLines();
        boolean outline = FileManager.getConfig().isShowOutlines() && ClientEventHandler.deliveredConfig.isShowOutlines();
        if (!line && !outline) return;
        // The camera is where the player is between the last tick and this one.
        double x = pos.getX() - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
        double y = pos.getY() - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
        double z = pos.getZ() - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
        float red = criteria.getColor().getRed() / 255.0f;
        float green = criteria.getColor().getGreen() / 255.0f;
        float blue = criteria.getColor().getBlue() / 255.0f;

        GlStateManager.func_179094_E();
        GlStateManager.func_179090_x();
        GlStateManager.func_179097_i();
        if (line) {
            Tessellator tessellator = Tessellator.func_178181_a();
            BufferBuilder buffer = tessellator.func_178180_c();
            buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
            buffer.func_181662_b(0, EYE_HEIGHT, 0).func_181666_a(red, green, blue, 1.0f).func_181675_d();
            buffer.func_181662_b(x + 0.5, y + 0.5, z + 0.5).func_181666_a(red, green, blue, 1.0f).func_181675_d();
            tessellator.func_78381_a();
        }
        if (outline) RenderGlobal.func_189697_a(new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1), red, green, blue, 1.0f);
        GlStateManager.func_179126_j();
        GlStateManager.func_179098_w();
        GlStateManager.func_179121_F();
    }
}

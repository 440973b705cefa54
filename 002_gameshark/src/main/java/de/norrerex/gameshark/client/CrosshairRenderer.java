/*
 * Draws coloured corner brackets around each result Searcher holds, on every last world render
 * event. onRenderLast returns early unless RENDER_FLAG is set, both client fields are present,
 * ClientSettings is ready, crosshairs are on in Data and Searcher has finds. It then sets up
 * blended lines drawn without a depth test and offsets the matrix by the camera position. It
 * writes 48 vertices per find into the LINES buffer in the colour of the find's search mode, then
 * resets the GL state.
 */
package de.norrerex.gameshark.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import de.norrerex.gameshark.file.Data;
import de.norrerex.gameshark.file.SearchMode;

import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class CrosshairRenderer {
    /**
     * Checked first on every frame; because it is public and atomic, any code on any thread can
     * switch drawing off and the next frame sees the change.
     */
    public static final AtomicBoolean RENDER_FLAG = new AtomicBoolean(true);
    /**
     * Built in GL_LINES mode, so each consecutive pair of vertices written to it forms one
     * separate segment. Its line state asks for width 3, matching the lineWidth call in
     * onRenderLast, and the other state arguments are used as they stand.
     */
    private static final RenderType LINES = RenderType.func_228632_a_("lines_gameshark", DefaultVertexFormats.field_181706_f, GL11.GL_LINES, 256, RenderType.State.func_228694_a_().func_228720_a_(new RenderState.LineState(OptionalDouble.of(3))).func_228718_a_(RenderState.field_228498_H_).func_228726_a_(RenderState.field_228515_g_).func_228721_a_(RenderState.field_241712_U_).func_228727_a_(RenderState.field_228496_F_).func_228715_a_(RenderState.field_228492_B_).func_228714_a_(RenderState.field_228491_A_).func_228728_a_(false));

    @SubscribeEvent
    public void onRenderLast(RenderWorldLastEvent event) {
        if (!RENDER_FLAG.get()) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        // Must stay before getCurrentMode below: isReady guarantees the mode list is non-empty,
        // and getCurrentMode on an empty list fails on get(0). getCurrentMode may also reset and
        // save a stale index as a side effect.
        if (!ClientSettings.isReady()) return;
        if (!Data.getInstance().isCrosshairs()) return;
        if (ClientSettings.getCurrentMode() == null) return;
        if (!Searcher.hasFinds()) return;
        MatrixStack matrix = event.getMatrixStack();
        // Every early return sits above this call, and none lies between it and the func_227865_b_
        // call that ends the method.
        matrix.func_227860_a_();
        IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
        IVertexBuilder builder = buffer.getBuffer(LINES);
        // Texturing is off and standard source-alpha blending is used for plain coloured lines;
        // with depth writes and the depth test both disabled, brackets show through blocks and
        // never hide one another.
        RenderSystem.disableTexture();
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        RenderSystem.depthMask(false);
        RenderSystem.disableDepthTest();
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        RenderSystem.lineWidth(3.0F);

        // Translate into camera-relative space
        ActiveRenderInfo ari = Minecraft.func_71410_x().field_71460_t.func_215316_n();
        Vector3d view = ari.func_216785_c();
        matrix.func_227861_a_(-view.field_72450_a, -view.field_72448_b, -view.field_72449_c);
        // Taken after the offset above, so every vertex written with mat carries it and the world
        // coordinates x, y, z below can be passed unchanged.
        Matrix4f mat = matrix.func_227866_c_().func_227870_a_();
        for (Map.Entry<SearchMode, List<Searcher.Find>> entry : Searcher.getFinds().entrySet()) {
            // All finds under one search mode share its colour; only the first three entries of
            // the array are used, with alpha fixed at 1.
            float[] color = entry.getKey().getColor().getColorComponents(null);
            for (Searcher.Find f : entry.getValue()) {
                float x;
                float y;
                float z;
                // Entity finds get each axis from MathHelper.func_219803_d, using the frame's
                // partial ticks and two values read from the entity; other finds use their stored
                // position as is.
                if (f.isEntity()) {
                    x = (float) MathHelper.func_219803_d(event.getPartialTicks(), f.getEntity().field_70142_S, f.getEntity().func_226277_ct_());
                    y = (float) MathHelper.func_219803_d(event.getPartialTicks(), f.getEntity().field_70137_T, f.getEntity().func_226278_cu_());
                    z = (float) MathHelper.func_219803_d(event.getPartialTicks(), f.getEntity().field_70136_U, f.getEntity().func_226281_cx_());
                } else {
                    x = (float) f.getPosition().func_82615_a();
                    y = (float) f.getPosition().func_82617_b();
                    z = (float) f.getPosition().func_82616_c();
                }
                // Draw corner brackets at the eight corners of the bounding box
                float w = Math.max(1F, (float) f.getWidth() * 2F);
                float h = Math.max(1F, (float) f.getHeight() * 2F);
                // w and h are twice the find's width and height, at least 1 each, so min(w, h) is
                // at least 1 and p reduces to max(0.25, min(w, h) / 5). For example, width 0.6 and
                // height 1.8 give w = 1.2, h = 3.6 and p = 0.25, since 0.24 is under the floor;
                // width 2 and height 3 give w = 4, h = 6 and p = 0.8.
                float p = Math.min(Math.min(w, h), Math.max(0.25F, Math.min(w, h) / 5F));
                // The box spans x ± wr and z ± wr around the find's point, with y as its bottom
                // and y + h as its top.
                float wr = w / 2F;
                // Raised after p is fixed, so the box is never shorter than it is wide: width 2
                // and height 0.5 give w = 4 and h = 1, then h becomes 4 while p stays 0.25.
                h = Math.max(h, w);
                // Three segments of length p leave each of the eight corners, running inward along
                // x, inward along z and vertically, for 24 segments per find; this group is the
                // bottom corner at x + wr, z + wr.
                builder.func_227888_a_(mat, x + wr, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + p, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr - p, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z + wr - p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                // Bottom corner at x - wr, z + wr; the x step is now +p so the segment still
                // points inward.
                builder.func_227888_a_(mat, x - wr, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + p, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr + p, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y, z + wr - p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                // Bottom corner at x - wr, z - wr, with both steps +p.
                builder.func_227888_a_(mat, x - wr, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + p, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr + p, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y, z - wr + p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + p, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr - p, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y, z - wr + p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                // The same four corners on the top face at y + h, in the same order, with the
                // vertical segment going down by p instead of up.
                builder.func_227888_a_(mat, x + wr, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h - p, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr - p, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z + wr - p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h - p, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr + p, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z + wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z + wr - p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h - p, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr + p, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x - wr, y + h, z - wr + p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h - p, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr - p, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z - wr).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
                builder.func_227888_a_(mat, x + wr, y + h, z - wr + p).func_227885_a_(color[0], color[1], color[2], 1).func_181675_d();
            }
        }
        // Called with LINES only after every find is written and before any of the GL state set
        // above is reset.
        buffer.func_228462_a_(LINES);

        // Each state changed above is set back to a fixed value rather than a saved one; line
        // width ends at 2.0, not the 3.0 set earlier.
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.lineWidth(2.0F);
        matrix.func_227865_b_();
    }
}

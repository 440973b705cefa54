package de.norrerex.gameshark.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.pixelmonmod.pixelmon.api.util.helpers.BiomeHelper;
import com.pixelmonmod.pixelmon.api.util.helpers.QuaternionHelper;
import com.pixelmonmod.pixelmon.api.util.helpers.ResourceLocationHelper;
import com.pixelmonmod.pixelmon.client.gui.ScreenHelper;
import com.pixelmonmod.pixelmon.entities.DenEntity;
import com.pixelmonmod.pixelmon.entities.npcs.NPCQuestGiver;
import com.pixelmonmod.pixelmon.enums.EnumGrowth;

import de.norrerex.gameshark.file.Data;
import de.norrerex.gameshark.file.SearchMode;
import de.norrerex.gameshark.file.Settings;

import java.awt.Color;
import java.util.List;
import java.util.Map;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ScreenOverlay extends AbstractGui {

    private static final ResourceLocation OVERLAY = ResourceLocationHelper.of("gameshark", "textures/overlay.png");
    private final Minecraft mc = Minecraft.func_71410_x();
    private final FontRenderer font = mc.field_71466_p;

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        if (mc.field_71439_g == null || mc.field_71441_e == null) return;
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        if (!ClientSettings.isReady()) return;
        SearchMode currentMode = ClientSettings.getCurrentMode();
        if (currentMode == null) return;

        Settings settings = Settings.getInstance();
        Data data = Data.getInstance();
        MainWindow window = mc.func_228018_at_();
        MatrixStack matrix = event.getMatrixStack();
        matrix.func_227860_a_();

        if (data.isMinimized()) {
            // Minimized drawing is at half size. Translating by the full width keeps
            // right-anchored content at the right edge: x = width - 10 maps to width/2 - 5 +
            // width/2 = width - 5.
            matrix.func_227862_a_(0.5F, 0.5F, 1);
            matrix.func_227861_a_(window.func_198107_o(), 0, 0);
        }
        matrix.func_227861_a_(settings.getXOffset(), settings.getYOffset(), 0);

        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        RenderSystem.enableBlend();
        mc.func_110434_K().func_110577_a(OVERLAY);
        int x = window.func_198107_o() - 10;
        int y = 10;
        ScreenHelper.simpleDrawImageQuad(matrix, x - 138, y + 19, 137, 66, 0, 46f/256f, 137f/256f, 112f/256f, 0);

        // Each active status icon is placed 21 px to the right of the one before it.
        int iconOffset = 0;
        if (data.isCrosshairs()) {
            func_238474_b_(matrix, x - 71 + iconOffset, y + 68, 0, 157, 20, 20);
            func_238474_b_(matrix, x - 68 + iconOffset, y + 71, 14, 177, 14, 14);
            iconOffset += 21;
        }
        if (data.isMinimized()) {
            func_238474_b_(matrix, x - 71 + iconOffset, y + 68, 0, 157, 20, 20);
            func_238474_b_(matrix, x - 68 + iconOffset, y + 71, 0, 177, 14, 14);
            iconOffset += 21;
        }
        if (!data.getCustoms().isEmpty()) {
            func_238474_b_(matrix, x - 71 + iconOffset, y + 68, 0, 157, 20, 20);
            func_238474_b_(matrix, x - 68 + iconOffset, y + 71, 28, 177, 14, 14);
            iconOffset += 21;
        }

        float selectedX = 0;
        // This is true during the second half of every 2000 ms cycle, so found modes blink once
        // per second.
        boolean flickerTimer = System.currentTimeMillis() % 2000 > 1000;
        List<SearchMode> modes = ClientSettings.getAllModes();
        for (int i = 0; i < modes.size(); i++) {
            SearchMode mode = modes.get(i);
            boolean first = i == 0;
            boolean last = i == modes.size()-1;
            // The end tiles are one pixel wider than the middle tiles. Each tile picks its own UV
            // column from the same strip.
            float w = first || last ? 21 : 20;
            float h = 22;
            boolean current = mode.equals(currentMode);
            boolean enabled = Data.isModeToggled(mode);

            float vs = 0;
            float ve = h/256f;
            float us = first ? 41f/256f : last ? 0 : 21f/256f;
            float ue = us + w/256f;
            // Tiles run right to left from x, and the tile with index 0 sits 20 px left of x.
            float ox = x - 20f * (i+1);
            ScreenHelper.simpleDrawImageQuad(matrix, ox - (last ? 1 : 0), y, w, h, us, vs, ue, ve, 0);
            Color color = mode.getColor();
            RenderSystem.color3f(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f);
            func_238474_b_(matrix, (int)ox + 3, y + 4, enabled ? 14 : 0, 125, 14, 9);
            RenderSystem.color3f(1f, 1f, 1f);
            func_238474_b_(matrix, (int)ox + 3, y + 10, 0, 134, 14, 8);

            if (flickerTimer && Searcher.hasFinds(mode)) {
                RenderSystem.color3f(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f);
                func_238474_b_(matrix, (int)ox + 3, y + 4, 0, 142, 14, 14);
                RenderSystem.color3f(1f, 1f, 1f);
            }

            // If the current mode is not in the list, selectedX stays 0 and the frame is drawn at
            // the left edge.
            if (current) selectedX = ox - 2;
        }
        ScreenHelper.simpleDrawImageQuad(matrix, selectedX, y - 1, 24, 24, 0, 22f/256f, 24f/256f, 46f/256f, 0);

        if (Searcher.hasFinds()) {
            Map<SearchMode, List<Searcher.Find>> finds = Searcher.getFinds();
            SearchMode mode = currentMode;
            Searcher.Find first = null;
            // If the current mode has no finds, the first map entry whose first find is not null
            // is shown instead. The mode then changes too, so the title and colour follow the
            // shown find.
            if (!finds.containsKey(mode)) {
                for (Map.Entry<SearchMode, List<Searcher.Find>> entry : finds.entrySet()) {
                    mode = entry.getKey();
                    first = entry.getValue().get(0);
                    if (first != null) break;
                }
            } else first = finds.get(mode).get(0);

            Color color = mode.getColor();
            String name = TextFormatting.BOLD + "" + TextFormatting.UNDERLINE + mode.getLocalizedName();
            int namewidth = Math.min(67, ScreenHelper.getStringWidth(name));
            ScreenHelper.drawSquashedString(matrix, font, name, false, 67, x - 70 + ((67f - namewidth) / 2f), y + 25, color.getRGB(), mode.isShadow());

            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            RenderSystem.enableBlend();
            mc.func_110434_K().func_110577_a(OVERLAY);
            RenderSystem.color3f(color.getRed()/255f, color.getGreen()/255f, color.getBlue()/255f);
            matrix.func_227860_a_();

            Vector3d playerPos = new Vector3d(mc.field_71439_g.func_226277_ct_(), mc.field_71439_g.func_226278_cu_(), mc.field_71439_g.func_226281_cx_());
            Vector3d targetPos = new Vector3d(first.getPosition().field_72450_a, first.getPosition().field_72448_b, first.getPosition().field_72449_c);
            Vector3d direction = targetPos.func_178788_d(playerPos).func_72432_b();
            // X and Z are negated to match the sign convention getYawFromVector expects.
            direction = new Vector3d(-direction.field_72450_a, direction.field_72448_b, -direction.field_72449_c);
            int arrWidth = 13;
            int arrHeight = 13;

            matrix.func_227861_a_(x - 70 + 16 + arrWidth / 2f, y + arrHeight / 2f + 50, 0);
            matrix.func_227863_a_(QuaternionHelper.fromEuler(this.getYawFromVector(direction), 0, 0, 1));
            func_238474_b_(matrix, -arrWidth / 2, -arrHeight / 2, 0, 112, arrWidth, arrHeight);
            matrix.func_227865_b_();

            namewidth = Math.min(67, ScreenHelper.getStringWidth(first.getName()));
            ScreenHelper.drawSquashedString(matrix, font, first.getName(), false, 67, x - 70 + ((67f - namewidth) / 2f), y + 39, color.getRGB(), mode.isShadow());
            // The distance is clamped to at least 1 and then truncated, so 0.4 shows "1m" and 7.9
            // shows "7m".
            String distanceText = (int)Math.max(1, first.getDistance()) + "m";
            namewidth = Math.min(67, ScreenHelper.getStringWidth(distanceText));
            ScreenHelper.drawSquashedString(matrix, font, distanceText, false, 67, x - 70 + ((67f - namewidth) / 2f) + 8, y + 53, color.getRGB(), mode.isShadow());
            RenderSystem.color3f(1f, 1f, 1f);

            double scale = window.func_198100_s();
            double minimized = data.isMinimized() ? .5 : 1;
            // The scissor rectangle is in framebuffer pixels and counted from the bottom edge. So
            // GUI values are multiplied by the scale factor, and the vertical start is taken from
            // the window height. At scale 2, a width of 480 and no offset, it starts at (480 -
            // 145) * 2 = 670.
            RenderSystem.enableScissor((int)((window.func_198107_o() - (145 - settings.getXOffset()) * minimized) * scale), (int)((window.func_198087_p() - (92 + settings.getYOffset()) * minimized) * scale), (int)(60 * scale * minimized), (int)(60 * scale * minimized));
            matrix.func_227860_a_();
            double referenceW = 60;
            double referenceH = 55;
            double dh = first.getHeight() - referenceH;
            double dw = first.getWidth() - referenceW;
            float scalar;
            // The scale comes from whichever side overshoots the 60x55 box more. For example,
            // height 110 and width 70 give dh = 55 and dw = 10, so scalar = 55 / 110 = 0.5.
            if (dh > dw) scalar = (float)(referenceH / first.getHeight()); else scalar = (float)(referenceW / first.getWidth());
            if (first.isPixelmonEntity() && first.getPixelmonEntity().isBossPokemon()) {
                // Boss entities get a model scale factor, and this divides it back out so bosses
                // fit the box like others.
                scalar *= 1 / first.getPixelmonEntity().getBossTier().getModelScaleFactor();
            }

            // Name rendering, hitboxes, the crosshair flag and the Pixelmon growth are changed
            // only for this preview. Each is restored after drawEntity, in this same block. An
            // exception thrown in between would leave them changed.
            boolean names = mc.field_71474_y.field_74319_N;
            boolean hitboxes = mc.func_175598_ae().func_178634_b();
            EnumGrowth growth = EnumGrowth.Ordinary;
            mc.field_71474_y.field_74319_N = true;
            mc.func_175598_ae().func_178629_b(false);
            CrosshairRenderer.RENDER_FLAG.set(false);
            RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
            RenderSystem.enableBlend();
            // Growth is forced to Ordinary so the growth value does not change the preview size.
            // The real value is put back right after drawing.
            if (first.isPixelmonEntity()) {
                growth = first.getPixelmonEntity().getPokemon().getGrowth();
                first.getPixelmonEntity().getPokemon().setGrowth(EnumGrowth.Ordinary);
            }
            if (first.getEntity() instanceof DenEntity) {
                // Dens ignore the computed fit and always use a fixed scale of 10.
                scalar = 10;
                matrix.func_227861_a_(0, -25, 0);
            } else if (first.getEntity() instanceof NPCQuestGiver) {
                matrix.func_227861_a_(0, 23, 0);
            } else if (first.getEntity() instanceof PlayerEntity) {
                matrix.func_227861_a_(0, -23, 0);
            }
            if (first.isEntity()) this.drawEntity(matrix, first.getEntity(), x - 105, y + 105, scalar, 20, 0);
            if (first.isPixelmonEntity()) first.getPixelmonEntity().getPokemon().setGrowth(growth);
            mc.func_175598_ae().func_178629_b(hitboxes);
            mc.field_71474_y.field_74319_N = names;
            CrosshairRenderer.RENDER_FLAG.set(true);

            RenderSystem.disableScissor();
            matrix.func_227865_b_();
        } else {
            Color color = currentMode.getColor();
            String name = TextFormatting.BOLD + "" + TextFormatting.UNDERLINE + currentMode.getLocalizedName();
            int namewidth = Math.min(67, ScreenHelper.getStringWidth(name));
            ScreenHelper.drawSquashedString(matrix, font, name, false, 67, x - 70 + ((67f - namewidth) / 2f), y + 25, color.getRGB(), currentMode.isShadow());
            Biome biome = mc.field_71441_e.func_226691_t_(mc.field_71439_g.func_233580_cy_());
            // "???" is shown when there is no biome or the biome has no registry name.
            String biomeName = biome != null ? biome.getRegistryName() != null ? BiomeHelper.getLocalizedBiomeName(biome).getString() : "???" : "???";
            namewidth = Math.min(67, ScreenHelper.getStringWidth(biomeName));
            ScreenHelper.drawSquashedString(matrix, font, biomeName, false, 67, x - 70 + ((67f - namewidth) / 2f), y + 39, color.getRGB(), currentMode.isShadow());
            String coords = (int)mc.field_71439_g.func_226277_ct_() + " " + (int)mc.field_71439_g.func_226278_cu_() + " " + (int)mc.field_71439_g.func_226281_cx_();
            namewidth = Math.min(67, ScreenHelper.getStringWidth(coords));
            ScreenHelper.drawSquashedString(matrix, font, coords, false, 67, x - 70 + ((67f - namewidth) / 2f), y + 53, color.getRGB(), currentMode.isShadow());
        }

        matrix.func_227865_b_();
    }

    /**
     * Returns degrees relative to the player's own yaw, so the arrow turns as the player turns.
     * With dx = 1 and dz = 0, yaw is pi/2, so the result is -90 - playerYaw + 90 = -playerYaw. A
     * zero vector gives yaw 0.
     */
    private float getYawFromVector(Vector3d vector) {
        double yaw = 0;
        double dx = vector.field_72450_a;
        double dz = vector.field_72449_c;
        if (dx != 0) {
            if (dx < 0) yaw = 1.5D * Math.PI;
            else yaw = 0.5D * Math.PI;
            yaw -= Math.atan(dz / dx);
        } else if (dz < 0) yaw = Math.PI;
        return (float)(-yaw * 180 / Math.PI - mc.field_71439_g.field_70177_z) + 90;
    }

    private void drawEntity(MatrixStack matrix, Entity ent, int x, int y, float scale, float rotationYaw, float rotationPitch) {
        if (ent instanceof LivingEntity) {
            ScreenHelper.drawEntity(matrix, (LivingEntity) ent, x, y, scale, rotationYaw, rotationPitch);
        } else {
            matrix.func_227860_a_();
            matrix.func_227861_a_(x, y, 50);
            // The negative X scale, together with the 180 degree turn about Z, mirrors the model
            // so it faces the viewer.
            matrix.func_227862_a_(-scale, scale, scale);
            matrix.func_227863_a_(QuaternionHelper.fromEuler(180, 0, 0, 1));
            float savedYaw = ent.field_70177_z;
            float savedPitch = ent.field_70125_A;
            RenderHelper.func_227780_a_();
            matrix.func_227863_a_(QuaternionHelper.fromEuler(-(rotationPitch / 40F) * 20F, 1, 0, 0));
            // The entity's yaw and pitch are set to half the given angles, so 20 becomes 10. The
            // saved values are restored after rendering.
            ent.field_70177_z = (rotationYaw / 40F) * 20F;
            ent.field_70125_A = -(rotationPitch / 40F) * 20F;
            matrix.func_227861_a_(0, (float) ent.func_70033_W(), 0);
            EntityRendererManager renderManager = Minecraft.func_71410_x().func_175598_ae();
            renderManager.field_217783_c.setAnglesInternal(180, 0);
            renderManager.func_178633_a(false);
            IRenderTypeBuffer.Impl buffer = Minecraft.func_71410_x().func_228019_au_().func_228487_b_();
            RenderSystem.runAsFancy(() -> {
                renderManager.func_229084_a_(ent, 0D, 0D, 0D, 0, 1, matrix, buffer, 15728880);
            });
            // The buffer is flushed before shadows are turned back on and the angles are restored,
            // so this draw uses the preview settings.
            buffer.func_228461_a_();
            renderManager.func_178633_a(true);
            ent.field_70177_z = savedYaw;
            ent.field_70125_A = savedPitch;
            matrix.func_227865_b_();
            RenderHelper.func_74518_a();
            Minecraft.func_71410_x().field_71460_t.func_228384_l_().func_205108_b();
        }
    }

}

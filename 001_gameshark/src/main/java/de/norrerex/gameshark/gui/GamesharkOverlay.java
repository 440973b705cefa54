package de.norrerex.gameshark.gui;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.client.gui.GuiHelper;
import com.pixelmonmod.pixelmon.client.gui.GuiItemDrops;
import com.pixelmonmod.pixelmon.client.gui.GuiPixelmonOverlay;

import de.norrerex.gameshark.Gameshark;
import de.norrerex.gameshark.config.FileManager;
import de.norrerex.gameshark.config.structures.SearchCriteria;
import de.norrerex.gameshark.event.ClientEventHandler;
import de.norrerex.gameshark.helper.Position;
import de.norrerex.gameshark.helper.RadarHit;
import de.norrerex.gameshark.helper.Resources;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

/**
 * HUD overlay drawing a tinted radar box with a compass, an arrow towards the nearest hit and
 * three lines of text. Drawing happens only while the server-delivered config is enabled.
 */
public class GamesharkOverlay extends Gui
{

    private FontRenderer fontRenderer;
    private static boolean isVisible = true;

    private Minecraft mc = Minecraft.func_71410_x();
    private int compassX = 300, compassY = 100;

    /**
     * Writes Pixelmon's static HUD fields, so every new instance reapplies the deck settings
     * globally.
     */
    public GamesharkOverlay() {
        this.fontRenderer = Minecraft.func_71410_x().field_71466_p;
        GuiPixelmonOverlay.isHudDisabled = FileManager.getConfig().isHideDeck();

        short deckScale = FileManager.getConfig().getDeckScale();
        // Deck scale steps 1, 2, 4 and 5 give 0.5, 0.75, 1.5 and 2.5. Step 3 and any unknown value
        // fall back to 1.0.
        switch(deckScale) {
            case 1:
                GuiPixelmonOverlay.hudScale = 0.5f;
                break;
            case 2:
                GuiPixelmonOverlay.hudScale = 0.75f;
                break;
            case 4:
                GuiPixelmonOverlay.hudScale = 1.50f;
                break;
            case 5:
                GuiPixelmonOverlay.hudScale = 2.50f;
                break;
            default:
                GuiPixelmonOverlay.hudScale = 1.00f;
                break;
        }
    }

    /**
     * Determine the current scale of the overlay
     * 
     * @return The scale at which to display the overlay
     */
    private float getCurrentScale() {
        // Each step away from 3 multiplies or divides by 1.5. Step 1 gives 1 / 2.25 ≈ 0.444, step
        // 5 gives 2.25, and unknown values give 1.0.
        float scaleHud = 1.0f;
        float scaleModifier = 1.5f;
        short currentScale = FileManager.getConfig().getScale();
        switch(currentScale) {
        case 1:
            return scaleHud / scaleModifier / scaleModifier;
        case 2:
            return scaleHud / scaleModifier;
        case 4:
            return scaleHud * scaleModifier;
        case 5:
            return scaleHud * scaleModifier * scaleModifier;
        default:
            return scaleHud;
        }
    }

    /**
     * The compass position is recomputed on every Pre event, before the element type check.
     * drawArrow and the text blocks read compassX and compassY later, so those fields must be set
     * before drawHUD runs.
     */
    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
        // Do nothing if the mod is disabled by the server
        if (!ClientEventHandler.deliveredConfig.isEnabled()) return;

        // Do nothing if the radar is hidden
        if (FileManager.getConfig().isHideRadar()) return;

        float currentScale = this.getCurrentScale();

        // Determine the offsets of the compass for the current scale
        int width = event.getResolution().func_78326_a();
        int height = event.getResolution().func_78328_b();
        int leftOffset = 0, topOffset = 0;
        // Only scale 5 moves the compass vertically. leftOffset is used only by the three
        // left-side locations.
        switch(FileManager.getConfig().getScale()) {
        case 1: leftOffset = -80; break;
        case 2: leftOffset = -50; break;
        case 4: leftOffset = 70; break;
        case 5: leftOffset = 180; topOffset = -30; break;
        }

        // Move the compass where the user wants
        switch(FileManager.getConfig().getScreenLocation()) {
        case TOP_CENTER:
            compassX = width / 2 + 70;
            compassY = topOffset;
            break;
        case TOP_LEFT:
            compassX = 160 + leftOffset;
            compassY = topOffset;
            break;
        case TOP_RIGHT:
            compassX = width - 10;
            compassY = topOffset;
            break;
        case BOTTOM_LEFT:
            compassX = 160 + leftOffset;
            compassY = height - 90 + topOffset;
            break;
        case CENTER_LEFT:
            compassX = 260 + leftOffset;
            compassY = height / 2 - 35 + topOffset;
            break;
        case BOTTOM_RIGHT:
            compassX = width - 10;
            compassY = height - 90 + topOffset;
            break;
        case CENTER_RIGHT:
            compassX = width - 10;
            compassY = height / 2 - 35 + topOffset;
            break;
        case BOTTOM_CENTER:
            compassX = width / 2 + 70;
            compassY = height - 110 + topOffset;
            break;
        case CENTER_CENTER:
            compassX = width / 2 + 70;
            compassY = height / 2 - 5 + topOffset;
            break;
        default: break;
        }
        // Dividing by the scale here cancels the GL scaling applied before drawHUD, so the compass
        // stays at the chosen screen spot. The fields are ints, so the result is truncated.
        // Example: TOP_RIGHT at width 480 and scale 5 gives 470 / 2.25 = 208.
        compassX /= currentScale;
        compassY /= currentScale;

        // Do nothing if it's not a screen overlay render event
        if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

        // Show the compass again once no screen is open
        if (Minecraft.func_71410_x().field_71462_r == null) {
            // isVisible is static and is only set to true here. Clearing it elsewhere hides the
            // compass until every screen is closed.
            isVisible = true;
        }

        // Do nothing if the player has the inventory open
        if (!(Minecraft.func_71410_x().field_71462_r instanceof GuiInventory) &&

                // Do nothing if the compass is not visible
                isVisible &&

                // Do nothing if the GUI is hidden
                !Minecraft.func_71410_x().field_71474_y.field_74319_N &&

                // Do nothing if the item drops screen is open
                !(Minecraft.func_71410_x().field_71462_r instanceof GuiItemDrops)) {

            // Do some OpenGL stuff to get things drawn
            GlStateManager.func_179094_E();
            GlStateManager.func_179147_l();
            GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            mc.field_71460_t.func_78478_c();

            // Scale everything to match the user's HUD scale
            GlStateManager.func_179152_a(currentScale, currentScale, 1.0f);

            // Get the resolution info for drawing stuff
            ScaledResolution resolution = event.getResolution();

            // Draw the compass
            this.drawHUD(resolution, event);

            // Do some more OpenGL stuff
            RenderHelper.func_74518_a();
            // Resets the drawing colour after drawHUD, which may leave the criteria tint active.
            GlStateManager.func_179124_c(1.0f, 1.0f, 1.0f);
            GlStateManager.func_179140_f();
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179126_j();
            GlStateManager.func_179121_F();
            GlStateManager.func_179084_k();
        }
    }

    /**
     * Idle text uses the same three rows as drawTextBlock: name, coordinates truncated to whole
     * blocks, and biome.
     */
    public void drawTextBlockForNothingFound() {
        if (ClientEventHandler.deliveredConfig.isEnabled()) {
            mc.field_71466_p.func_78276_b("Радар активен", compassX - 102, compassY + 21, 0);

            mc.field_71466_p.func_78276_b((int) mc.field_71439_g.field_70165_t + " " + (int) mc.field_71439_g.field_70163_u + " " + (int) mc.field_71439_g.field_70161_v, compassX - 102, compassY + 31, 0);

            mc.field_71466_p.func_78276_b(mc.field_71441_e.getBiomeForCoordsBody(mc.field_71439_g.func_180425_c()).func_185359_l(), compassX - 102, compassY + 41, 0);
        }
    }

    /**
     * Rows sit 10 px apart at compassY + 21, + 31 and + 41. Nothing is drawn when the criteria
     * index resolves to null.
     */
    public void drawTextBlock(RadarHit r) {
        // Check if the second line should include a name and draw the corresponding text
        if(ClientEventHandler.deliveredConfig.isEnabled()) {
            try {
                // Any exception thrown while drawing the rows is swallowed, so a bad hit never
                // breaks the frame.
                SearchCriteria criteria = ClientEventHandler.deliveredConfig.getCriteria(r.getIndex());
                if (criteria != null) {
                    // Draw the name of the found object on the first line
                    mc.field_71466_p.func_78276_b(criteria.getName(), compassX - 102, compassY + 21, 0);

                    // Draw the species if a living entity was found, otherwise draw "Unknown"
                    mc.field_71466_p.func_78276_b(r.hasName() ? r.getName().replace("entity.","").replace(".name","") : "Unknown", compassX - 102, compassY + 31, 0);

                    // Draw the distance if coordinates were returned properly
                    mc.field_71466_p.func_78276_b(r.hasPos() ? (int)mc.field_71439_g.func_70011_f(r.getPos().getX(), r.getPos().getY(), r.getPos().getZ()) + " блоков от вас" :
                            "Within " + criteria.getSearchRadius() + " blocks", compassX - 102, compassY + 41, 0);
                }
            } catch (Exception e) {
                // Only log it in debug mode
                if (Pixelmon.devEnvironment) {
                    // Logged only in Pixelmon's dev environment. Otherwise the failure is silent.
                    Gameshark.log.error(e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Only x and z are used; height never affects the angle. With dx = 0, yaw is 0 when dz >= 0
     * and PI when dz < 0, which avoids dividing by zero.
     */
    public static float getYawFromVec3(Vec3d vec, EntityPlayer player) {
        // Get yaw we must be at to face the coordinates
        double dx = vec.field_72450_a;
        double dz = vec.field_72449_c;
        double yaw = 0.0;
        if(dx != 0) {
            if(dx < 0) {
                yaw = 1.5 * Math.PI;
            } else {
                yaw = 0.5 * Math.PI;
            }
            // Example: vec (1, 0, 0) gives yaw = 0.5 PI − atan(0) = PI / 2. That returns −90 − 90
            // − playerYaw + 90 = −90 − playerYaw.
            yaw -= Math.atan(dz / dx);
        } else if(dz < 0) {
            yaw = Math.PI;
        }

        // Convert to degrees and correct for the player's current yaw so that it points to the right place
        return (float) ((-yaw * 180 / Math.PI) - 90 - player.field_70177_z) + 90;
    }

    public void drawArrowForEntity(Entity entity, ScaledResolution scaledRes) {
        // Only draw while the mod is enabled
        if(ClientEventHandler.deliveredConfig.isEnabled()) {
            GlStateManager.func_179094_E();

            // Vector from the player to the nearest object
            Vec3d v1 = new Vec3d(mc.field_71439_g.field_70165_t + 0.5,
                    mc.field_71439_g.field_70163_u,
                    mc.field_71439_g.field_70161_v + 0.5),
                    v2 = new Vec3d(entity.field_70165_t + 0.5,
                            entity.field_70163_u,
                            entity.field_70161_v + 0.5),
                    v3 = v2.func_178788_d(v1).func_72432_b();

            // Invert the vector about the center
            v3 = new Vec3d(-v3.field_72450_a, v3.field_72448_b, -v3.field_72449_c);

            // Make the arrow look pretty
            int arrWidth = 20, arrHeight = 20;
            GlStateManager.func_179109_b(scaledRes.func_78326_a() - 135 + arrWidth / 2, arrHeight + 6, 0);
            GlStateManager.func_179114_b(getYawFromVec3(v3, mc.field_71439_g), 0, 0, 1);
            mc.field_71446_o.func_110577_a(Resources.tArrow);
            GuiHelper.drawImageQuad(-arrWidth / 2, -arrHeight / 2, arrWidth, arrHeight, 0, 0, 1, 1, 0);

            GlStateManager.func_179121_F();
        }
    }

    /**
     * 0.5 is added to both ends, so the direction only depends on the difference between player
     * and target.
     */
    public void drawArrow(Position position, ScaledResolution scaledRes) {
        // Only draw while the mod is enabled
        if(ClientEventHandler.deliveredConfig.isEnabled()) {
            GlStateManager.func_179094_E();

            // Vector from the player to the nearest object
            Vec3d v1 = new Vec3d(mc.field_71439_g.field_70165_t + 0.5,
                    mc.field_71439_g.field_70163_u,
                    mc.field_71439_g.field_70161_v + 0.5),
                    v2 = new Vec3d(position.getX() + 0.5,
                            position.getY(),
                            position.getZ() + 0.5),
                    v3 = v2.func_178788_d(v1).func_72432_b();

            // Invert the vector about the center
            v3 = new Vec3d(-v3.field_72450_a, v3.field_72448_b, -v3.field_72449_c);

            // Make the arrow look pretty
            // Values have been tweaked to look nice in the center of the compass
            int arrWidth = 20, arrHeight = 20;
            // Centres the arrow on the compass, whose centre drawHUD places at compassX − 125.5.
            // Change both together.
            GlStateManager.func_179137_b(compassX - 135.5f + arrWidth / 2, compassY + arrHeight + 6.75 + 7.75, 0);
            // The extra 180 degrees undoes the x/z inversion made above, so the arrow points
            // toward the target.
            GlStateManager.func_179114_b(getYawFromVec3(v3, mc.field_71439_g) + 180, 0, 0, 1);
            mc.field_71446_o.func_110577_a(Resources.tArrow);
            // The quad is 40x40 centred on the origin: twice arrWidth, offset by a full width.
            GuiHelper.drawImageQuad(-arrWidth, -arrHeight, arrWidth * 2, arrHeight * 2, 0, 0, 1, 1, 0);

            GlStateManager.func_179121_F();
        }
    }

    /**
     * Draw order sets layering: tinted box, untinted overlay, arrow, compass, then text on top.
     */
    public void drawHUD(ScaledResolution scaledRes, RenderGameOverlayEvent.Pre ev) {
        if (ClientEventHandler.deliveredConfig.isEnabled()) {
            RadarHit r = ClientEventHandler.getNearest(mc.field_71439_g);
            SearchCriteria criteria = null;
            if (r != null) criteria = ClientEventHandler.deliveredConfig.getCriteria(r.getIndex());
            mc.field_71446_o.func_110577_a(Resources.tWheel);
            int boxWidth = 175;
            int boxHeight = 70;
            if (criteria != null) {
                // The box is tinted with the matched criteria colour, and neutral grey when
                // nothing matched.
                GlStateManager.func_179124_c(criteria.getColor().getRed() / 255.0f, criteria.getColor().getGreen() / 255.0f, criteria.getColor().getBlue() / 255.0f);
            } else {
                GlStateManager.func_179124_c(0.6f, 0.6f, 0.6f);
            }
            // Create the rectangular radar box
            Gui.func_146110_a(compassX - 165, compassY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);
            // Resets to opaque white so the overlay texture is drawn untinted.
            GlStateManager.func_179131_c(1, 1, 1, 1.00f);
            mc.field_71446_o.func_110577_a(Resources.tOverlay);

            // Draw overlay for radar box
            Gui.func_146110_a(compassX - 165, compassY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);

            // Draw the arrow if something with a known position is on the radar
            if (r != null && criteria != null && r.getPos() != null) {
                // Without a position there is no direction, so the arrow is skipped.
                drawArrow(r.getPos(), scaledRes);
            }

            // Draw the actual compass
            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(compassX - 135.5f + 10, compassY + 27.75 + 6.75, 0);
            // A fixed (1, 0, 0) vector makes the angle −180 − playerYaw, so the compass turns only
            // with the player's heading.
            GlStateManager.func_179114_b(getYawFromVec3(new Vec3d(1.0, 0.0, 0.0), mc.field_71439_g) - 90, 0, 0, 1);
            mc.field_71446_o.func_110577_a(Resources.tCompass);
            GuiHelper.drawImageQuad(-20.5, -20.5, 41, 41F, 0, 0, 1, 1, 0);
            GlStateManager.func_179121_F();

            // Draw the text block for the found object, or the idle text if nothing was found
            if (r != null) this.drawTextBlock(r);
            else this.drawTextBlockForNothingFound();
        }
    }

}

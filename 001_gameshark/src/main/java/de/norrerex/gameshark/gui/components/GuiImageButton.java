package de.norrerex.gameshark.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * A button drawn as one texture, with its label at a place of its own.
 */
public class GuiImageButton extends GuiButton {
    private final ResourceLocation texture;
    private final int textX;
    private final int textY;
    private final int textColour;

    public GuiImageButton(int id, int x, int y, int width, int height, String text, ResourceLocation texture, int textX, int textY, int textColour) {
        super(id, x, y, width, height, text);
        this.texture = texture;
        this.textX = textX;
        this.textY = textY;
        this.textColour = textColour;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        mc.field_71446_o.func_110577_a(texture);
        Gui.func_146110_a(field_146128_h, field_146129_i, 0, 0, field_146120_f, field_146121_g, field_146120_f, field_146121_g);
        mc.field_71466_p.func_78276_b(field_146126_j, textX, textY, textColour);
    }
}

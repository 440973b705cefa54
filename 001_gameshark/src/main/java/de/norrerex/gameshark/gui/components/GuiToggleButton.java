package de.norrerex.gameshark.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

/**
 * A button that is on or off, drawn with the on, off or (while disabled) locked texture, and its
 * label at a place of its own.
 */
public class GuiToggleButton extends GuiButton {
    public boolean buttonToggled;
    private final int textX;
    private final int textY;
    private final int textColour;
    private final ResourceLocation onTexture;
    private final ResourceLocation offTexture;
    private final ResourceLocation lockedTexture;

    public GuiToggleButton(int id, int x, int y, int width, int height, int textX, int textY, String text, int textColour, ResourceLocation onTexture, ResourceLocation offTexture, ResourceLocation lockedTexture) {
        super(id, x, y, width, height, text);
        this.textX = textX;
        this.textY = textY;
        this.textColour = textColour;
        this.onTexture = onTexture;
        this.offTexture = offTexture;
        this.lockedTexture = lockedTexture;
    }

    public void toggle(boolean toggled) {
        this.buttonToggled = toggled;
    }

    public void toggle() {
        this.buttonToggled = !this.buttonToggled;
    }

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        mc.field_71446_o.func_110577_a(!field_146124_l ? lockedTexture : buttonToggled ? onTexture : offTexture);
        Gui.func_146110_a(field_146128_h, field_146129_i, 0, 0, field_146120_f, field_146121_g, field_146120_f, field_146121_g);
        if (!field_146126_j.isEmpty()) mc.field_71466_p.func_78276_b(field_146126_j, textX, textY, textColour);
    }
}

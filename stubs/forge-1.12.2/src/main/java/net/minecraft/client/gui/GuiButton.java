// Stand-in for Minecraft 1.12.2's GuiButton: a clickable box with a label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** drawButton: the label only. */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h, field_146129_i, 0xffffff);
    }

    /** mousePressed: true when enabled and the point is inside. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}

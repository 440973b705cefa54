// Stand-in for Minecraft 1.12.2's GuiScreen: buttons, layout, key and mouse input.
package net.minecraft.client.gui;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = Lists.newArrayList();

    /** setWorldAndResolution: takes the size and lays the screen out anew. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_146281_b() {
    }

    /** drawScreen: draws every button. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /** keyTyped: Escape (key 1) closes the screen. */
    public void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    /** mouseClicked: a click on a button runs actionPerformed for it. */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (GuiButton button : Lists.newArrayList(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
            }
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }
}

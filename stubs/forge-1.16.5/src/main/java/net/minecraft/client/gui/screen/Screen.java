// Stand-in for Minecraft 1.16.5's Screen: size, children, init on display and resize, Esc closes.
package net.minecraft.client.gui.screen;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.INestedGuiEventHandler;
import net.minecraft.util.text.ITextComponent;

public class Screen extends AbstractGui implements INestedGuiEventHandler {
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;
    private final List<IGuiEventListener> children = Lists.newArrayList();

    protected Screen(ITextComponent title) { }

    /** Called when the screen is displayed or resized: takes the size, then runs init(). */
    public void init(Minecraft minecraft, int width, int height) {
        // Unlike the game, which clears the children before running init again, this stub keeps
        // them, so listeners added in init pile up on each resize.
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        this.func_231160_c_();
    }

    protected void func_231160_c_() { }

    public void func_231023_e_() { }

    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) { }

    public void func_230446_a_(MatrixStack matrix) { }

    protected <T extends IGuiEventListener> T func_230481_d_(T listener) {
        children.add(listener);
        return listener;
    }

    @Override
    public List<IGuiEventListener> func_231039_at__() {
        return children;
    }

    @Override
    public boolean func_231046_a_(int key, int scan, int mods) {
        // Tab does not move focus here, and other keys never reach a child.
        if (key == 256 && func_231178_ax__()) {
            func_231175_as__();
            return true;
        }
        return false;
    }

    public void func_231175_as__() {
        field_230706_i_.func_147108_a(null);
    }

    public boolean func_231178_ax__() {
        return true;
    }

    public void func_231152_a_(Minecraft minecraft, int width, int height) {
        init(minecraft, width, height);
    }
}

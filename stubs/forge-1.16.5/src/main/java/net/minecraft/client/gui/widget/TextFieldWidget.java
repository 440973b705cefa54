// Stand-in for Minecraft 1.16.5's TextFieldWidget: takes typed characters (at most 32) and Backspace while
// focused; a click focuses it when inside and unfocuses it when outside; rendering records its text.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget implements IGuiEventListener {
    private final int x, y, width, height;
    private String text = "";
    private boolean focused;

    public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String func_146179_b() {
        return text;
    }

    /**
     * Unlike the game, this takes the text whole, without cutting it to the 32-character limit or
     * moving a cursor.
     */
    public void func_146180_a(String text) {
        this.text = text;
    }

    public void func_146185_a(boolean enableBackgroundDrawing) { }

    public void func_146178_a() { }

    @Override
    public boolean func_231049_c__(boolean forward) {
        focused = !focused;
        return focused;
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    @Override
    public boolean func_231046_a_(int key, int scan, int mods) {
        // Backspace always drops the last character here, while the game deletes before its
        // cursor.
        if (!focused || key != 259 || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    public boolean func_231042_a_(char key, int mods) {
        if (!focused || key < ' ' || key == '\u00a7' || text.length() >= 32) return false;
        text += key;
        return true;
    }

    public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.record("field '%s' %s%s", text, RenderSystem.at(matrix, x, y), focused ? " focused" : "");
    }
}

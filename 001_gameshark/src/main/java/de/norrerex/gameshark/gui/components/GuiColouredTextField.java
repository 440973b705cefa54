package de.norrerex.gameshark.gui.components;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

import org.lwjgl.input.Keyboard;

/**
 * A one-line text field on a background of its own colour.
 */
public class GuiColouredTextField extends Gui {
    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int backgroundColour;
    private int textColour = 0xe0e0e0;
    private String text = "";
    private boolean focused;

    public GuiColouredTextField(FontRenderer font, int x, int y, int width, int height, int backgroundColour) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.backgroundColour = backgroundColour;
    }

    public void setTextColor(int textColour) {
        this.textColour = textColour;
    }

    public boolean isFocused() {
        return focused;
    }

    public String getText() {
        return text;
    }

    /** Backspace deletes the last character and a printable one is added. */
    public void textboxKeyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ') {
            text += typedChar;
        }
    }

    /** A click inside gives the field the focus, a click elsewhere takes it away. */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** The opaque background, then the text, with a cursor while focused. */
    public void drawTextBox() {
        Gui.func_73734_a(x, y, x + width, y + height, 0xff000000 | backgroundColour);
        font.func_78276_b(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, textColour);
    }
}

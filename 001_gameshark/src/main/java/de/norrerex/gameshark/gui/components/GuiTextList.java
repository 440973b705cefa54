package de.norrerex.gameshark.gui.components;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * A scrolling list of lines, 10 px each, where lines can be selected.
 */
public class GuiTextList extends Gui {
    private static final int LINE_HEIGHT = 10;
    public final List<String> textLines = Lists.newArrayList();
    /** Indices of the selected lines. */
    public final Set<Integer> selectedLines = Sets.newTreeSet();
    public boolean isFocused;
    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int width;
    private final int visibleLines;
    /** Index of the top line shown. */
    private int scroll;

    public GuiTextList(FontRenderer font, int x, int y, int width, int visibleLines) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.visibleLines = visibleLines;
    }

    public void addLine(String line) {
        textLines.add(line);
    }

    /** Selects the line, or unselects it when it is selected; index -1 does nothing. */
    public void selectLine(int index) {
        if (index < 0) return;
        if (!selectedLines.remove(index)) selectedLines.add(index);
    }

    public List<String> getSelectedLinesContent() {
        List<String> content = Lists.newArrayList();
        for (int index : selectedLines) {
            content.add(textLines.get(index));
        }
        return content;
    }

    /** The text moves down: one earlier line shows at the top. */
    public void scrollDown() {
        scroll = Math.max(0, scroll - 1);
    }

    /** The text moves up: one later line shows at the bottom. */
    public void scrollUp() {
        scroll = Math.min(maxScroll(), scroll + 1);
    }

    /** Scrolls the first line starting with the text, ignoring case, to the top as far as the list goes. */
    public void gotoFirstLineStartingWith(String start) {
        for (int i = 0; i < textLines.size(); i++) {
            if (textLines.get(i).toLowerCase(Locale.ROOT).startsWith(start.toLowerCase(Locale.ROOT))) {
                scroll = Math.min(maxScroll(), i);
                return;
            }
        }
    }

    private int maxScroll() {
        return Math.max(0, textLines.size() - visibleLines);
    }

    public void setFocused(boolean focused) {
        this.isFocused = focused;
    }

    /** The line shown at mouseY in a list whose top is at top, or null when no line is there. */
    public String mouseClicked(int mouseX, int mouseY, int mouseButton, int top) {
        int index = scroll + (mouseY - top) / LINE_HEIGHT;
        return index < textLines.size() ? textLines.get(index) : null;
    }

    public void drawBackground() {
        Gui.func_73734_a(x, y, x + width, y + visibleLines * LINE_HEIGHT, 0xfff2f2f2);
    }

    /** The shown lines, selected ones in green. */
    public void drawText() {
        for (int i = scroll; i < Math.min(textLines.size(), scroll + visibleLines); i++) {
            font.func_78276_b(textLines.get(i), x + 2, y + (i - scroll) * LINE_HEIGHT + 1, selectedLines.contains(i) ? 0x00a000 : 0x000000);
        }
    }
}

// Stand-in for Minecraft 1.16.5's StringTextComponent: literal text with a style.
package net.minecraft.util.text;

public class StringTextComponent implements IFormattableTextComponent {
    private final String text;
    private TextFormatting style;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public TextFormatting getStyle() {
        return style;
    }

    @Override
    public IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
        // Replaces the style, unlike Minecraft, which merges each formatting into the style.
        this.style = formatting;
        return this;
    }
}

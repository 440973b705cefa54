// Stand-in for the Atlantis library's Text: plain text with a formatting put in front.
package de.norrerex.atlantis.util.text;

import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class Text extends StringTextComponent {
    private Text(String text) {
        super(text);
    }

    public static Text of(String text) {
        return new Text(text);
    }

    public Text prepend(TextFormatting formatting) {
        func_240699_a_(formatting);
        return this;
    }
}

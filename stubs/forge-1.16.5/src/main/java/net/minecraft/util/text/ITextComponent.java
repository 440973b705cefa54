// Stand-in for Minecraft 1.16.5's ITextComponent: text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
    /** The plain text, translated where it is a translation. */
    String getString();

    /** The formatting merged into this text (null for none). */
    TextFormatting getStyle();
}

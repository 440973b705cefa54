// Stand-in for Minecraft 1.16.5's TextFormatting: colour and style codes written with the section sign.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), GREEN('a'), RED('c'), STRIKETHROUGH('m'), UNDERLINE('n'), BOLD('l');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

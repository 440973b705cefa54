// Stand-in for Minecraft 1.16.5's IFormattableTextComponent: text whose style can be changed.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_240699_a_(TextFormatting formatting);
}

// Stand-in for Minecraft 1.16.5's TranslationTextComponent: a lang key, translated when read.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TranslationTextComponent extends StringTextComponent {
    public TranslationTextComponent(String key) {
        super(key);
    }

    @Override
    public String getString() {
        return I18n.func_135052_a(super.getString());
    }
}

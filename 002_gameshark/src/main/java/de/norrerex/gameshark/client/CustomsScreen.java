/*
 * Provides an in-game editor for a list of LazyPokemonSpecification entries. A copy of the stored
 * customs is taken when the screen is built, changed in memory by typing, clicking and key
 * presses, and written back and saved only when func_231175_as__ runs. A text field takes new spec
 * strings, and its parsed form, refreshed after each key or character event, decides whether the
 * add button and Enter are allowed. A middle row shows one selected entry: the arrows on either
 * side cycle through the list and a click on the entry removes it. All layout is relative to a 238
 * by 63 panel centred on the screen.
 */
package de.norrerex.gameshark.client;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.pixelmonmod.pixelmon.api.util.helpers.ResourceLocationHelper;
import com.pixelmonmod.pixelmon.client.gui.ScreenHelper;

import de.norrerex.gameshark.util.LazyPokemonSpecification;
import de.norrerex.gameshark.file.Data;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.gui.INestedGuiEventHandler;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

import org.lwjgl.glfw.GLFW;

public class CustomsScreen extends Screen implements INestedGuiEventHandler {
    private static final ResourceLocation IMAGE = ResourceLocationHelper.of("gameshark", "textures/customs.png");
    private static final ITextComponent NO_CUSTOMS = new TranslationTextComponent("gui.no_customs");

    /**
     * Guava builds a new list here, so edits leave Data's stored list untouched until
     * func_231175_as__ hands this list back through Data.putCustoms.
     */
    private final List<LazyPokemonSpecification> customs = Lists.newArrayList(Data.getInstance().getCustoms());
    /**
     * Stays null until the list holds an entry; the constructor and addSpec set it to the first
     * entry.
     */
    private LazyPokemonSpecification selected = null;
    private TextFieldWidget input;
    /**
     * Refreshed only in the key and character handlers, so it can lag behind when the field is
     * cleared by code; every use therefore pairs it with a check that the field text is not empty.
     */
    private LazyPokemonSpecification inputSpec = null;
    /**
     * Set by func_231160_c_ and cleared by the next tick, which then focuses the field; while it
     * is set, the render method draws nothing.
     */
    private boolean firstTick = false;

    public CustomsScreen() {
        super(new StringTextComponent(""));
        field_230706_i_ = Minecraft.func_71410_x();
        field_230712_o_ = field_230706_i_.field_71466_p;
        // This field gets placeholder coordinates; func_231160_c_ clears the list returned by
        // func_231039_at__ and replaces the field with one positioned against the panel.
        this.input = new TextFieldWidget(this.field_230712_o_, 0, 0, 200, 20, new StringTextComponent(""));
        this.input.func_146185_a(false);
        this.func_230481_d_(this.input);
        // Preselect the first stored entry so the middle row has something to show from the first
        // frame.
        if(!this.customs.isEmpty()) {
            selected = this.customs.get(0);
        }
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();
        this.func_231039_at__().clear();
        // The panel corner is width / 2 - 119 and height / 2 - 31, which centres the 238 by 63
        // panel; the field sits 12 pixels right of and 14 pixels below that corner.
        this.input = new TextFieldWidget(field_230712_o_, field_230708_k_ / 2 - 119 + 12, field_230709_l_ / 2 - 31 + 14, 200, 20, new StringTextComponent(""));
        this.input.func_146185_a(false);
        this.func_230481_d_(this.input);
        firstTick = true;
    }

    @Override
    public void func_231023_e_() {
        super.func_231023_e_();
        input.func_146178_a();
        if(this.firstTick) {
            this.firstTick = false;
            this.input.func_231049_c__(true);
        }
    }

    @Override
    public void func_230430_a_(MatrixStack matrix, int mx, int my, float pt) {
        if(firstTick) {
            return;
        }
        this.func_230446_a_(matrix);
        super.func_230430_a_(matrix, mx, my, pt);
        field_230706_i_.func_110434_K().func_110577_a(IMAGE);
        int oX = field_230708_k_ / 2 - 119;
        int oY = field_230709_l_ / 2 - 31;
        this.func_238474_b_(matrix, oX, oY, 0, 0, 238, 63);

        // The add overlay is drawn under exactly the condition that makes the click handler and
        // Enter refuse to add.
        if (this.input.func_146179_b().isEmpty() || !isInputValid()) {
            this.func_238474_b_(matrix, oX + 204, oY + 12, 242, 0, 14, 12);
        }
        // The clear overlay appears while there is nothing to clear.
        if (this.input.func_146179_b().isEmpty()) {
            this.func_238474_b_(matrix, oX + 220, oY + 12, 244, 12, 12, 12);
        }
        // Arrow highlights appear only when cycling would change the selection, and their 14 by 22
        // hover boxes match the click areas in func_231044_a_.
        if (this.customs.size() > 1) {
            if (mx >= oX + 16 && my >= oY + 34 && mx <= oX + 16 + 14 && my <= oY + 34 + 22) {
                this.func_238474_b_(matrix, oX + 16, oY + 34, 19, 95, 14, 22);
            } else if (mx >= oX + 209 && my >= oY + 34 && mx <= oX + 209 + 14 && my <= oY + 34 + 22) {
                this.func_238474_b_(matrix, oX + 209, oY + 34, 1, 95, 14, 22);
            }
        }
        this.input.func_230430_a_(matrix, mx, my, pt);
        String spec = "";
        if(this.customs.isEmpty()) {
            spec += NO_CUSTOMS.getString();
        } else if(selected != null) {
            // The strikethrough on hover uses the same 173 by 20 area whose click removes the
            // entry.
            if (mx >= oX + 33 && my >= oY + 35 && mx <= oX + 33 + 173 && my <= oY + 35 + 20) {
                spec += TextFormatting.STRIKETHROUGH.toString();
            }
            spec += selected.getSpecString();
        }
        ScreenHelper.drawCenteredSquashedString(matrix, spec, false, 164.0D, oX + 120, oY + 42, 1315860, false);
    }

    /**
     * Tests the add and clear buttons, both arrows and the entry area in turn, acts on at most one
     * of them, and then always forwards the click to the text field and returns that field's
     * result.
     */
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        int oX = field_230708_k_ / 2 - 119;
        int oY = field_230709_l_ / 2 - 31;
        if (mouseX >= oX + 204 && mouseX <= oX + 204 + 14 && mouseY >= oY + 12 && mouseY <= oY + 12 + 12) {
            if (!this.input.func_146179_b().isEmpty() && isInputValid()) {
                addSpec();
            }
        } else if (mouseX >= oX + 220 && mouseX <= oX + 220 + 12 && mouseY >= oY + 12 && mouseY <= oY + 12 + 12) {
            if (!this.input.func_146179_b().isEmpty()) {
                this.input.func_146180_a("");
                playButtonClickSound();
            }
        } else if (mouseX >= oX + 16 && mouseY >= oY + 34 && mouseX <= oX + 16 + 14 && mouseY <= oY + 34 + 22) {
            if(selected != null && customs.size() > 1) {
                // Step back with wrap-around: with three entries and the first selected, 0 - 1 =
                // -1 becomes index 2, the last entry.
                int index = this.customs.indexOf(selected) - 1;
                if(index < 0) {
                    index = this.customs.size() - 1;
                }
                selected = this.customs.get(index);
                playButtonClickSound();
            }
        } else if (mouseX >= oX + 209 && mouseY >= oY + 34 && mouseX <= oX + 209 + 14 && mouseY <= oY + 34 + 22) {
            if(selected != null && customs.size() > 1) {
                // Step forward with wrap-around: from the last of three entries, index 3 wraps to
                // 0.
                int index = this.customs.indexOf(selected) + 1;
                if(index >= customs.size()) {
                    index = 0;
                }
                selected = this.customs.get(index);
                playButtonClickSound();
            }
        } else if (mouseX >= oX + 33 && mouseY >= oY + 35 && mouseX <= oX + 33 + 173 && mouseY <= oY + 35 + 20) {
            if(selected != null) {
                // After a removal the first remaining entry becomes selected; if the list empties,
                // selected keeps the removed entry, but rendering checks isEmpty first and shows
                // NO_CUSTOMS instead.
                this.customs.remove(selected);
                if(!this.customs.isEmpty()) {
                    this.selected = this.customs.get(0);
                }
                this.field_230706_i_.func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187718_dS, 0.2F));
            }
        }
        return this.input.func_231044_a_(mouseX, mouseY, button);
    }

    public boolean func_231048_c_(double mouseX, double mouseY, int button) {
        return this.input.func_231048_c_(mouseX, mouseY, button);
    }

    public boolean func_231046_a_(int key, int scan, int mods) {
        // Escape closes through the overriding method so the list gets saved.
        if(key == GLFW.GLFW_KEY_ESCAPE && this.func_231178_ax__()) {
            this.func_231175_as__();
            return true;
        }
        // Enter adds the typed spec just like the add button.
        if(key == GLFW.GLFW_KEY_ENTER && !this.input.func_146179_b().isEmpty() && isInputValid()) {
            addSpec();
            return true;
        }
        // After the field handles the key, the text is parsed again so validity follows edits such
        // as Backspace.
        boolean result = this.input.func_231046_a_(key, scan, mods);
        inputSpec = LazyPokemonSpecification.of(this.input.func_146179_b());
        return result;
    }

    public boolean func_223281_a_(int key, int scan, int mods) {
        return this.input.func_223281_a_(key, scan, mods);
    }

    public boolean func_231042_a_(char key, int code) {
        boolean result = this.input.func_231042_a_(key, code);
        // Typed characters also parse the updated text again, keeping inputSpec in step with the
        // field.
        inputSpec = LazyPokemonSpecification.of(this.input.func_146179_b());
        return result;
    }

    @Override
    public void func_231175_as__() {
        super.func_231175_as__();
        // The working copy replaces the stored customs before the data is saved, so this order
        // matters.
        Data.putCustoms(this.customs);
        Data.saveInstance();
    }

    public boolean func_231177_au__() {
        return true;
    }

    public boolean func_231178_ax__() {
        return true;
    }

    private void playButtonClickSound() {
        this.field_230706_i_.func_147118_V().func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
    }

    private boolean isInputValid() {
        return this.inputSpec != null && this.inputSpec.isValid();
    }

    private void addSpec() {
        // The text is parsed again rather than reusing inputSpec; clearing the field afterwards
        // leaves inputSpec stale until the next key event, which the emptiness checks cover.
        this.customs.add(LazyPokemonSpecification.of(this.input.func_146179_b()));
        this.input.func_146180_a("");
        playButtonClickSound();
        // Only the first entry added to an empty list is selected; when earlier entries exist, the
        // selection stays where it was.
        if(this.customs.size() == 1) {
            selected = this.customs.get(0);
        }
    }

    @Override
    public void func_231152_a_(Minecraft mc, int width, int height) {
        // Running field creation again places the field relative to the panel's new centred
        // position.
        super.func_231152_a_(mc, width, height);
        this.func_231160_c_();
    }
}

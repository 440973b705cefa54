/*
 * Registers seven client key bindings in the gameshark category and reacts to their presses. A
 * press can flip the minimized, enabled or crosshair flags in Data, switch or toggle modes through
 * ClientSettings and Data, or open CustomsScreen. Presses are handled only while field_71462_r is
 * null and ClientSettings reports at least one mode, and each of the three flag toggles saves Data
 * right after flipping.
 */
package de.norrerex.gameshark.client;

import de.norrerex.gameshark.file.Data;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.glfw.GLFW;

public class Keybinds {
    private static final String CATEGORY = "key.categories.gameshark";

    // Default keys are GLFW key codes
    private final KeyBinding toggle = new KeyBinding("key.gs_toggle", GLFW.GLFW_KEY_BACKSLASH, CATEGORY);
    private final KeyBinding switchModeRight = new KeyBinding("key.gs_switch_right", GLFW.GLFW_KEY_EQUAL, CATEGORY);
    private final KeyBinding switchModeLeft = new KeyBinding("key.gs_switch_left", GLFW.GLFW_KEY_MINUS, CATEGORY);
    private final KeyBinding toggleMode = new KeyBinding("key.gs_toggle_mode", GLFW.GLFW_KEY_COMMA, CATEGORY);
    private final KeyBinding minimized = new KeyBinding("key.gs_minimized", GLFW.GLFW_KEY_PERIOD, CATEGORY);
    private final KeyBinding hideCrosshairs = new KeyBinding("key.gs_crosshairs", GLFW.GLFW_KEY_SEMICOLON, CATEGORY);
    private final KeyBinding customs = new KeyBinding("key.gs_customs", GLFW.GLFW_KEY_APOSTROPHE, CATEGORY);

    /**
     * Each binding must be registered with ClientRegistry before Forge lists it in the controls
     * menu and delivers its presses.
     */
    public Keybinds() {
        ClientRegistry.registerKeyBinding(this.toggle);
        ClientRegistry.registerKeyBinding(this.switchModeRight);
        ClientRegistry.registerKeyBinding(this.switchModeLeft);
        ClientRegistry.registerKeyBinding(this.toggleMode);
        ClientRegistry.registerKeyBinding(this.minimized);
        ClientRegistry.registerKeyBinding(this.hideCrosshairs);
        ClientRegistry.registerKeyBinding(this.customs);
    }

    @SubscribeEvent
    public void onKeyPress(InputEvent.KeyInputEvent event) {
        // Only press actions count, so holding a key does not toggle repeatedly.
        if(event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }
        if(Minecraft.func_71410_x().field_71462_r != null) {
            return;
        }
        // With an empty mode list every binding is ignored, including the flag toggles and the
        // customs screen.
        if(ClientSettings.getAllModes().isEmpty()) {
            return;
        }

        Data data = Data.getInstance();
        // The else-if chain acts on at most one binding per press; isKey matches each one by key
        // code and scan code.
        if(isKey(this.minimized, event)) {
            data.setMinimized(!data.isMinimized());
            Data.saveInstance();
        } else if (isKey(this.switchModeLeft, event)) {
            ClientSettings.getNextMode();
        } else if (isKey(this.switchModeRight, event)) {
            ClientSettings.getPreviousMode();
        } else if (isKey(this.toggleMode, event)) {
            Data.toggleMode();
        } else if (isKey(this.toggle, event)) {
            data.setEnabled(!data.isEnabled());
            Data.saveInstance();
        } else if (isKey(this.hideCrosshairs, event)) {
            data.setCrosshairs(!data.isCrosshairs());
            Data.saveInstance();
        } else if (isKey(this.customs, event)) {
            // The new screen copies the customs when it is constructed, so each press starts from
            // Data's current list.
            Minecraft.func_71410_x().func_147108_a(new CustomsScreen());
        }
    }

    private boolean isKey(KeyBinding keyBinding, InputEvent.KeyInputEvent event) {
        return keyBinding.func_197976_a(event.getKey(), event.getScanCode());
    }
}

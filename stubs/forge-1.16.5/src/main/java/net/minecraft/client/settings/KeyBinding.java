// Stand-in for Minecraft 1.16.5's KeyBinding: a named GLFW key code.
package net.minecraft.client.settings;

public class KeyBinding {
    private final String description;
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
    }

    public String getKeyDescription() {
        return description;
    }

    public int getKeyCode() {
        return keyCode;
    }

    /** True when the pressed key is this binding's key. */
    public boolean func_197976_a(int keyCode, int scanCode) {
        return keyCode == this.keyCode;
    }
}

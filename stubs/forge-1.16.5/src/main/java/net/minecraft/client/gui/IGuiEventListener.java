// Stand-in for Minecraft 1.16.5's IGuiEventListener: mouse and keyboard input, ignored unless overridden.
package net.minecraft.client.gui;

/**
 * Unlike the game's listener, this one has no drag, scroll or mouse-move handlers.
 */
public interface IGuiEventListener {
    default boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean func_231048_c_(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean func_231046_a_(int key, int scan, int mods) {
        return false;
    }

    default boolean func_223281_a_(int key, int scan, int mods) {
        return false;
    }

    default boolean func_231042_a_(char key, int mods) {
        return false;
    }

    default boolean func_231049_c__(boolean forward) {
        return false;
    }
}

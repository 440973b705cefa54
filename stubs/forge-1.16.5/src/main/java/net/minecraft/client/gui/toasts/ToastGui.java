// Stand-in for Minecraft 1.16.5's ToastGui: five visible toast slots (public by an access transformer).
package net.minecraft.client.gui.toasts;

public class ToastGui {
    public final ToastInstance<?>[] field_191791_g = new ToastInstance<?>[5];

    public static class ToastInstance<T> {
    }
}

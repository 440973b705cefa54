// Stand-in for Minecraft 1.12.2's KeyBinding: a key code that is down while its key is held.
package net.minecraft.client.settings;

import com.google.common.collect.Maps;

import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> HASH = Maps.newHashMap();
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        HASH.put(keyCode, this);
    }

    public boolean func_151470_d() {
        return pressed;
    }

    /** setKeyBindState: the binding on this key code goes down or up. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        KeyBinding binding = HASH.get(keyCode);
        if (binding != null) binding.pressed = pressed;
    }
}

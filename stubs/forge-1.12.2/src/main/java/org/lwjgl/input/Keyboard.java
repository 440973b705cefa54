// Stand-in for LWJGL 2's Keyboard: only the key codes the 1.12.2 part names, with LWJGL's own values.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_BACK = 14;
    public static final int KEY_BACKSLASH = 43;

    private Keyboard() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

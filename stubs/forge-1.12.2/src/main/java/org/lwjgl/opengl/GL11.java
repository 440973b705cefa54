// Stand-in for LWJGL 2's GL11: only the constants the 1.12.2 part names, with GL's own values.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LINES = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;

    private GL11() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

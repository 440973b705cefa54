// Stand-in for LWJGL's GL11: its real calls need a GL context; line smoothing changes nothing recorded, so the calls are no-ops. The constants are GL's own values.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_LINES = 1;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_LINE_SMOOTH = 2848;
    public static final int GL_LINE_SMOOTH_HINT = 3154;
    public static final int GL_NICEST = 4354;

    private GL11() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void glEnable(int cap) { }

    public static void glDisable(int cap) { }

    public static void glHint(int target, int mode) { }
}

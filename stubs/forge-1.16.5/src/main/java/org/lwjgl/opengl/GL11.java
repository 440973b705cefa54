// Stand-in for LWJGL's GL11: its real calls need a GL context; line smoothing changes nothing recorded, so these are no-ops.
package org.lwjgl.opengl;

public class GL11 {
    private GL11() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void glEnable(int cap) { }

    public static void glDisable(int cap) { }

    public static void glHint(int target, int mode) { }
}

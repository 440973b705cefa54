// Stand-in for LWJGL 2's Mouse: the wheel movement since it was last read.
package org.lwjgl.input;

public class Mouse {
    /** Wheel movement not yet read; the launcher adds 120 a notch. */
    public static int dWheel;

    public static int getDWheel() {
        int value = dWheel;
        dWheel = 0;
        return value;
    }
}

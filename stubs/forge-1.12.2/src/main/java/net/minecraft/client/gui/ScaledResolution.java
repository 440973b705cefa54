// Stand-in for Minecraft 1.12.2's ScaledResolution: the GUI size at the automatic GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private int scaleFactor = 1;
    private final int width;
    private final int height;

    /** The largest factor that keeps at least 320x240 scaled pixels, as the "auto" GUI scale does. */
    public ScaledResolution(Minecraft mc) {
        while (mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240) {
            scaleFactor++;
        }
        width = (int) Math.ceil(mc.field_71443_c / (double) scaleFactor);
        height = (int) Math.ceil(mc.field_71440_d / (double) scaleFactor);
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}

// Stand-in for Minecraft 1.12.2's RenderGlobal: the outline box helper, recorded.
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal {
    /** drawSelectionBoundingBox: the twelve edges of the box. */
    public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        GlStateManager.drawn.add(String.format(Locale.ROOT, "box (%.1f,%.1f,%.1f) to (%.1f,%.1f,%.1f) colour %s", box.field_72340_a, box.field_72338_b, box.field_72339_c,
                box.field_72336_d, box.field_72337_e, box.field_72334_f, GlStateManager.hex(new float[] {red, green, blue})));
    }
}

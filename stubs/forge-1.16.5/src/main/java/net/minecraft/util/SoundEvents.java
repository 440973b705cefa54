// Stand-in for Minecraft 1.16.5's SoundEvents: the two sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187909_gi = new SoundEvent("ui.button.click");
    public static final SoundEvent field_187718_dS = new SoundEvent("field_187718_dS");

    private SoundEvents() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

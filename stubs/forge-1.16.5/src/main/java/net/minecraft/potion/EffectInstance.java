// Stand-in for Minecraft 1.16.5's EffectInstance: a potion effect, shown with particles or not.
package net.minecraft.potion;

public class EffectInstance {
    private final boolean showParticles;

    public EffectInstance(boolean showParticles) {
        this.showParticles = showParticles;
    }

    public boolean func_188418_e() {
        return showParticles;
    }
}

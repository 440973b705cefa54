package de.norrerex.gameshark.helper;

import net.minecraft.util.ResourceLocation;

/**
 * Textures of the radar box and of the toggle buttons.
 */
public final class Resources {
    public static final ResourceLocation tWheel = new ResourceLocation("gameshark", "gui/wheel.png");
    public static final ResourceLocation tOverlay = new ResourceLocation("gameshark", "gui/overlay.png");
    public static final ResourceLocation tArrow = new ResourceLocation("gameshark", "gui/arrow.png");
    public static final ResourceLocation tCompass = new ResourceLocation("gameshark", "gui/compass.png");
    public static final ResourceLocation tButtonOn = new ResourceLocation("gameshark", "gui/button-on.png");
    public static final ResourceLocation tButtonOff = new ResourceLocation("gameshark", "gui/button-off.png");
    public static final ResourceLocation tButtonLocked = new ResourceLocation("gameshark", "gui/button-locked.png");

    private Resources() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

// Stand-in for Pixelmon 8's GuiPixelmonOverlay: the party deck's settings, which the launcher shows when it renders.
package com.pixelmonmod.pixelmon.client.gui;

public class GuiPixelmonOverlay {
    public static boolean isHudDisabled = false;
    public static float hudScale = 1.0f;
}

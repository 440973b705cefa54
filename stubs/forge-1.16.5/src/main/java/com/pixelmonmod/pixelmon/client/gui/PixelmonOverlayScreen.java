// Stand-in for Pixelmon 9's PixelmonOverlayScreen: the selected move skill id (null for none).
package com.pixelmonmod.pixelmon.client.gui;

public class PixelmonOverlayScreen {
    public static String selectedMoveSkill;

    private PixelmonOverlayScreen() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

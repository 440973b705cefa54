// Stand-in for Pixelmon 8's GuiItemDrops: the screen of a boss's item drops.
package com.pixelmonmod.pixelmon.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class GuiItemDrops extends GuiScreen {
}

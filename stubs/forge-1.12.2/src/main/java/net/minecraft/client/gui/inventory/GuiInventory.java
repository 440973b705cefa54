// Stand-in for Minecraft 1.12.2's GuiInventory: the player's inventory screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public class GuiInventory extends GuiScreen {
}

// Stand-in for Minecraft 1.12.2's GameSettings: only hideGUI.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_74319_N;
}

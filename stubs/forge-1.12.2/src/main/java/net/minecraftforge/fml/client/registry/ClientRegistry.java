// Stand-in for Forge 14.23's ClientRegistry: the controls menu that lists key bindings is not part of the stand-in.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
    }
}

// Stand-in for Forge's ClientRegistry: key bindings join the game settings.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    private ClientRegistry() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void registerKeyBinding(KeyBinding key) {
        Minecraft.func_71410_x().field_71474_y.keyBindings.add(key);
    }
}

// Stand-in for Minecraft 1.16.5's GameSettings: the hide-GUI flag and the registered key bindings.
package net.minecraft.client;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public boolean field_74319_N;
    public final List<KeyBinding> keyBindings = Lists.newArrayList();
}

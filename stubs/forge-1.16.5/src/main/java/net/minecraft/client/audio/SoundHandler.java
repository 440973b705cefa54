// Stand-in for Minecraft 1.16.5's SoundHandler: playing records the sound.
package net.minecraft.client.audio;

import com.mojang.blaze3d.systems.RenderSystem;

public class SoundHandler {
    public void func_147682_a(ISound sound) {
        RenderSystem.record("sound %s", sound);
    }
}

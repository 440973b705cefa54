// Stand-in for Minecraft 1.16.5's ISound.
package net.minecraft.client.audio;

public interface ISound {
}

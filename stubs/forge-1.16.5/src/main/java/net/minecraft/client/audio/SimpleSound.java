// Stand-in for Minecraft 1.16.5's SimpleSound: a sound event at a pitch.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class SimpleSound implements ISound {
    private final SoundEvent event;
    private final float pitch;

    private SimpleSound(SoundEvent event, float pitch) {
        this.event = event;
        this.pitch = pitch;
    }

    public static SimpleSound func_184371_a(SoundEvent event, float pitch) {
        return new SimpleSound(event, pitch);
    }

    @Override
    public String toString() {
        return event + " pitch " + pitch;
    }
}

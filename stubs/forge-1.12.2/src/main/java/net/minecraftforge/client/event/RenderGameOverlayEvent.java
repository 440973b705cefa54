// Stand-in for Forge 14.23's RenderGameOverlayEvent: the HUD is about to be drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Announces the HUD draw; ElementType here has only ALL, where Forge's enum names each HUD part.
 */
public class RenderGameOverlayEvent extends Event {
    private final ScaledResolution resolution;
    private final ElementType type;

    public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
        this.resolution = resolution;
        this.type = type;
    }

    public ScaledResolution getResolution() {
        return resolution;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType {
        ALL
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ScaledResolution resolution, ElementType type) {
            super(resolution, type);
        }
    }
}

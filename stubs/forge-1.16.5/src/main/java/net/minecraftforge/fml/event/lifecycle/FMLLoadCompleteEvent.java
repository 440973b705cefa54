// Stand-in for Forge's FMLLoadCompleteEvent: a lifecycle event posted on the mod's bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLLoadCompleteEvent extends Event {
}

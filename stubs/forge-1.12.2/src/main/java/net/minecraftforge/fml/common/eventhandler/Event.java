// Stand-in for Forge 14.23's Event: the base of every posted event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}

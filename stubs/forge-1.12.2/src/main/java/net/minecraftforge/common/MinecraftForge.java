// Stand-in for Forge 14.23's MinecraftForge: the one event bus (FML's bus is the same one in 1.12.2).
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}

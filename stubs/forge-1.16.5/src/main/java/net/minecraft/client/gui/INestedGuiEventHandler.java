// Stand-in for Minecraft 1.16.5's INestedGuiEventHandler: a listener with children.
package net.minecraft.client.gui;

import java.util.List;

public interface INestedGuiEventHandler extends IGuiEventListener {
    List<? extends IGuiEventListener> func_231039_at__();
}

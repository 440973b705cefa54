// Stand-in for Minecraft 1.16.5's Direction: only its Axis is used.
package net.minecraft.util;

public enum Direction {
    DOWN;

    public enum Axis { X, Y, Z }
}

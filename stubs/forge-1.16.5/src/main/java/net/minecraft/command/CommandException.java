// Stand-in for Minecraft 1.16.5's CommandException: a command failure (the mod only declares it).
package net.minecraft.command;

public class CommandException extends RuntimeException {
}

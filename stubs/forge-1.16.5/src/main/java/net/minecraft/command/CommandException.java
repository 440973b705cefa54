// Stand-in for Minecraft 1.16.5's CommandException: a command failure with a message for the sender.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public class CommandException extends RuntimeException {
    public CommandException(ITextComponent message) {
        super(message.getString());
    }
}

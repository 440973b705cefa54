// Stand-in for Minecraft 1.16.5's CommandSource: the player who runs a command.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final ServerPlayerEntity entity;

    public CommandSource(ServerPlayerEntity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    /**
     * allowLogging is ignored here, while the game would also tell operators.
     */
    public void sendFeedback(ITextComponent text, boolean allowLogging) {
        entity.sendMessage(text, new UUID(0, 0));
    }
}

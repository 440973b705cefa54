// Stand-in for Minecraft 1.16.5's CommandSource: who runs a command (a player, or the console when the entity is null).
package net.minecraft.command;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource {
    private final MinecraftServer server;
    private final Entity entity;

    public CommandSource(MinecraftServer server, Entity entity) {
        this.server = server;
        this.entity = entity;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public Entity getEntity() {
        return entity;
    }

    /** The console holds every level; a player as its operator status gives. */
    public boolean hasPermissionLevel(int level) {
        return entity == null || entity instanceof ServerPlayerEntity && ((ServerPlayerEntity) entity).hasPermissionLevel(level);
    }

    public void sendFeedback(ITextComponent text, boolean allowLogging) {
        if (entity instanceof ServerPlayerEntity) ((ServerPlayerEntity) entity).sendMessage(text, new UUID(0, 0));
        else RenderSystem.record("console %s", text.getString());
    }
}

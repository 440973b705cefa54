// Stand-in for Minecraft 1.16.5's ServerPlayerEntity: the server's side of a player; messages reach the client's chat.
package net.minecraft.entity.player;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class ServerPlayerEntity extends PlayerEntity {
    private final MinecraftServer server;

    public ServerPlayerEntity(MinecraftServer server, UUID uuid, String name) {
        super(uuid, name);
        this.server = server;
    }

    /** Operators (level 4) hold every level. */
    public boolean hasPermissionLevel(int level) {
        return server.func_184103_al().isOp(func_110124_au()) && level <= 4;
    }

    public CommandSource getCommandSource() {
        return new CommandSource(this);
    }

    public void sendMessage(ITextComponent text, UUID sender) {
        RenderSystem.record("chat %s%s", text.getStyle() == null ? "" : "[" + text.getStyle().name().toLowerCase() + "] ", text.getString());
    }
}

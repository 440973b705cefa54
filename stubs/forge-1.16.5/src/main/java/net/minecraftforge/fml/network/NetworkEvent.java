// Stand-in for Forge's NetworkEvent: only its Context (the sending player on the server).
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    private NetworkEvent() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static class Context {
        private final ServerPlayerEntity sender;

        public Context(ServerPlayerEntity sender) {
            this.sender = sender;
        }

        /** The sending player when the server handles the packet; null on the client. */
        public ServerPlayerEntity getSender() {
            return sender;
        }
    }
}

// Stand-in for Forge's NetworkEvent: only its Context (direction, and the sending player on the server).
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
    private NetworkEvent() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;

        public Context(NetworkDirection direction, ServerPlayerEntity sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** The sending player when the server handles the packet; null on the client. */
        public ServerPlayerEntity getSender() {
            return sender;
        }
    }
}

// Stand-in for Minecraft 1.16.5's ClientPlayerEntity: the local player.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(UUID uuid, String name) {
        super(uuid, name);
    }
}

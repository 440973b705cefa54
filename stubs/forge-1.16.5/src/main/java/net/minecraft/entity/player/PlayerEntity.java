// Stand-in for Minecraft 1.16.5's PlayerEntity: a player (0.6 x 1.8).
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class PlayerEntity extends LivingEntity {
    public PlayerEntity(UUID uuid, String name) {
        super(uuid, name, 0.6F, 1.8F);
    }
}

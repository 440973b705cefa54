// Stand-in for Minecraft 1.16.5's ChestMinecartEntity.
package net.minecraft.entity.item.minecart;

import java.util.UUID;

import net.minecraft.entity.Entity;

/**
 * No 27-slot chest inventory here.
 */
public class ChestMinecartEntity extends Entity {
    public ChestMinecartEntity() {
        super(UUID.randomUUID(), "Minecart with Chest", 0.98F, 0.7F);
    }
}

// Stand-in for Pixelmon 9's WormholeEntity: an entity named "Ultra Wormhole".
package com.pixelmonmod.pixelmon.entities;

import java.util.UUID;

import net.minecraft.entity.Entity;

public class WormholeEntity extends Entity {
    public WormholeEntity() {
        super(UUID.randomUUID(), "Ultra Wormhole", 2.0F, 2.0F);
    }
}

// Stand-in for Pixelmon 9's DenEntity: an entity named "Max Raid Den".
package com.pixelmonmod.pixelmon.entities;

import java.util.UUID;

import net.minecraft.entity.Entity;

public class DenEntity extends Entity {
    public DenEntity() {
        super(UUID.randomUUID(), "Max Raid Den", 2.0F, 1.0F);
    }
}

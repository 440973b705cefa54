// Stand-in for Pixelmon 9's NPCTrainer: an entity named "Trainer".
package com.pixelmonmod.pixelmon.entities.npcs;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class NPCTrainer extends LivingEntity {
    public NPCTrainer() {
        super(UUID.randomUUID(), "Trainer", 0.6F, 1.8F);
    }
}

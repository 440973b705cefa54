// Stand-in for Pixelmon 9's NPCQuestGiver: an entity named "Quest Giver".
package com.pixelmonmod.pixelmon.entities.npcs;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class NPCQuestGiver extends LivingEntity {
    public NPCQuestGiver() {
        super(UUID.randomUUID(), "Quest Giver", 0.6F, 1.8F);
    }
}

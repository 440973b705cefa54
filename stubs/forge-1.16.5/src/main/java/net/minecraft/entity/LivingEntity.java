// Stand-in for Minecraft 1.16.5's LivingEntity: an entity with potion effects.
package net.minecraft.entity;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.potion.EffectInstance;

public class LivingEntity extends Entity {
    private final Collection<EffectInstance> effects = Lists.newArrayList();

    public LivingEntity(UUID uuid, String name, float width, float height) {
        super(uuid, name, width, height);
    }

    /**
     * Effects here are a plain list that never ticks down.
     */
    public Collection<EffectInstance> func_70651_bq() {
        return effects;
    }
}

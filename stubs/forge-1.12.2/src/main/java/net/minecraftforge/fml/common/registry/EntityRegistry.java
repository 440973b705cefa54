// Stand-in for Forge 14.23's EntityRegistry: the registered entities; players are not registered.
package net.minecraftforge.fml.common.registry;

import com.google.common.collect.Maps;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.util.ResourceLocation;

/**
 * A fixed list of three entries; in the game every registered entity class has one.
 */
public class EntityRegistry {
    /** Entries by class. */
    public static final Map<Class<? extends Entity>, EntityEntry> ENTRIES = Maps.newLinkedHashMap();

    static {
        ENTRIES.put(EntityZombie.class, new EntityEntry(EntityZombie.class, new ResourceLocation("minecraft:zombie"), "Zombie"));
        ENTRIES.put(EntityCow.class, new EntityEntry(EntityCow.class, new ResourceLocation("minecraft:cow"), "Cow"));
        ENTRIES.put(EntityPixelmon.class, new EntityEntry(EntityPixelmon.class, new ResourceLocation("pixelmon:pixelmon"), "pixelmon"));
    }

    public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
        return ENTRIES.get(entityClass);
    }
}

// Stand-in for Forge 14.23's EntityEntry: an entity class with its registry name and name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Holds the class and names only; Forge's entry also has a factory and egg.
 */
public class EntityEntry {
    private final Class<? extends Entity> entityClass;
    private final ResourceLocation registryName;
    private final String name;

    public EntityEntry(Class<? extends Entity> entityClass, ResourceLocation registryName, String name) {
        this.entityClass = entityClass;
        this.registryName = registryName;
        this.name = name;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public String getName() {
        return name;
    }
}

// Stand-in for Minecraft 1.16.5's ClientWorld: the client's world with its entities.
package net.minecraft.client.world;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ClientWorld extends World {
    public final List<Entity> entities = Lists.newArrayList();

    public Iterable<Entity> func_217416_b() {
        return entities;
    }
}

// Stand-in for Pixelmon 9's SendoutListener: whether a Pokémon is sent out in the world.
package com.pixelmonmod.pixelmon.client.listener;

import com.pixelmonmod.pixelmon.entities.pixelmon.PixelmonEntity;

import java.util.UUID;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.World;

public class SendoutListener {
    private SendoutListener() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static boolean isInWorld(UUID pokemon, World world) {
        return world instanceof ClientWorld && ((ClientWorld) world).entities.stream().anyMatch(e -> e instanceof PixelmonEntity && ((PixelmonEntity) e).getPokemon().getUUID().equals(pokemon));
    }
}

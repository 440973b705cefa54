// Stand-in for Minecraft 1.16.5's World: its loaded block entities and one biome everywhere.
package net.minecraft.world;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World {
    public final List<TileEntity> field_147482_g = Lists.newArrayList();
    private final Biome biome = new Biome(new ResourceLocation("minecraft", "plains"));

    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }
}

// Stand-in for Minecraft 1.12.2's World: one dimension with its entity and tile entity lists.
package net.minecraft.world;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final List<Entity> field_72996_f = Lists.newArrayList();
    public final List<TileEntity> field_147482_g = Lists.newArrayList();
    /** Stand-in for provider.getDimension(). */
    public final int dimension;

    public World(int dimension) {
        this.dimension = dimension;
    }

    /** spawnEntity: adds the entity and posts EntityJoinWorldEvent. */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        return true;
    }

    /** setTileEntity: places the tile entity at pos. */
    public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
        tileEntity.field_174879_c = pos;
        field_147482_g.add(tileEntity);
    }

    /** Each stand-in dimension has one biome. */
    public Biome getBiomeForCoordsBody(BlockPos pos) {
        return new Biome(dimension == -1 ? "Hell" : dimension == 1 ? "The End" : "Plains");
    }
}

// Stand-in for Minecraft 1.12.2's TileEntity: a block entity with its position, block and registry name.
package net.minecraft.tileentity;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public class TileEntity {
    /** Registered tile entity classes by registry name. */
    public static final Map<String, Class<? extends TileEntity>> REGISTRY = Maps.newLinkedHashMap();
    public BlockPos field_174879_c;
    private final Block block;

    static {
        REGISTRY.put("minecraft:chest", TileEntityChest.class);
        REGISTRY.put("minecraft:furnace", TileEntityFurnace.class);
    }

    public TileEntity(Block block) {
        this.block = block;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public Block func_145838_q() {
        return block;
    }

    /** getKey: the registry name of a tile entity class, or null when it is not registered. */
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> type) {
        for (Map.Entry<String, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == type) return new ResourceLocation(entry.getKey());
        }
        return null;
    }
}

// Stand-in for Minecraft 1.16.5's Entity: id, name, size, position (with last tick's), rotation and distances.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class Entity {
    private final UUID uuid;
    private final String name;
    private final float width, height;
    private double x, y, z;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;

    public Entity(UUID uuid, String name, float width, float height) {
        this.uuid = uuid;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** Puts the entity at a place, as a teleport does: its last tick position is the same place. */
    public void setPosition(double x, double y, double z) {
        field_70142_S = x;
        field_70137_T = y;
        field_70136_U = z;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public float func_213311_cf() {
        return width;
    }

    public float func_213302_cg() {
        return height;
    }

    /**
     * A plain name, without the team colour or hover text the game adds.
     */
    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }

    public float func_70032_d(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(x, y, z);
    }

    /**
     * Players also give 0 here, whereas the game's players are offset by -0.35.
     */
    public double func_70033_W() {
        return 0;
    }
}

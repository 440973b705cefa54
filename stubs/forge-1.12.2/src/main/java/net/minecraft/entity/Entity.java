// Stand-in for Minecraft 1.12.2's Entity: position, last tick's position, yaw, distances and name.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public float field_70177_z;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** setLocationAndAngles: moves the entity and its last tick's position, as a teleport does. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70165_t = x;
        field_70167_r = field_70163_u = y;
        field_70166_s = field_70161_v = z;
        field_70177_z = yaw;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getDisplayName: "entity.<registered name>.name", left untranslated as on a server without the vanilla lang. */
    public ITextComponent func_145748_c_() {
        EntityEntry entry = EntityRegistry.getEntry(getClass());
        String name = "entity." + (entry == null ? "generic" : entry.getName()) + ".name";
        return () -> name;
    }
}

// Stand-in for the Atlantis library's Position: a point in the level.
package de.norrerex.atlantis.util.level;

import net.minecraft.util.math.vector.Vector3d;

public class Position extends Vector3d {
    public Position(double x, double y, double z) {
        super(x, y, z);
    }
}

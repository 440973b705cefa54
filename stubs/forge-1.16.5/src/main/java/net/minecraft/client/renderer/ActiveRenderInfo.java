// Stand-in for Minecraft 1.16.5's ActiveRenderInfo: the camera, at the player's eyes.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class ActiveRenderInfo {
    public Vector3d func_216785_c() {
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        return new Vector3d(player.func_226277_ct_(), player.func_226278_cu_() + 1.62D, player.func_226281_cx_());
    }

    /** Forge's: sets the camera angles. */
    public void setAnglesInternal(float yaw, float pitch) { }
}

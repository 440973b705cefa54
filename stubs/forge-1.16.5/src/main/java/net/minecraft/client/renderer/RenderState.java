// Stand-in for Minecraft 1.16.5's RenderState: the named states a RenderType is built from.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

/**
 * Each state here is bare and sets nothing up, unlike the game's.
 */
public class RenderState {
    public static final RenderState field_228498_H_ = new RenderState();
    public static final RenderState field_228515_g_ = new RenderState();
    public static final RenderState field_241712_U_ = new RenderState();
    public static final RenderState field_228496_F_ = new RenderState();
    public static final RenderState field_228492_B_ = new RenderState();
    public static final RenderState field_228491_A_ = new RenderState();

    public static class LineState extends RenderState {
        public LineState(OptionalDouble width) { }
    }
}

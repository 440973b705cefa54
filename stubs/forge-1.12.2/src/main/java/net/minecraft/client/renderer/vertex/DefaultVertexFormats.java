// Stand-in for Minecraft 1.12.2's DefaultVertexFormats: only POSITION_COLOR.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181706_f = new VertexFormat();
}

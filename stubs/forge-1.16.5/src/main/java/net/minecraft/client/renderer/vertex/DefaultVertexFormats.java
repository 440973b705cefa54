// Stand-in for Minecraft 1.16.5's DefaultVertexFormats.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /**
     * An empty format with no elements.
     */
    public static final VertexFormat field_181706_f = new VertexFormat();

    private DefaultVertexFormats() {
        throw new IllegalStateException("Cannot instantiate this class");
    }
}

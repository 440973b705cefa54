// Stand-in for Minecraft 1.16.5's VertexFormat: a named vertex layout.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}

// Stand-in for Minecraft 1.16.5's ResourceLocation: namespace and path.
package net.minecraft.util;

/**
 * Lacks Minecraft's equals, hashCode and character validation.
 */
public class ResourceLocation {
    private final String namespace, path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

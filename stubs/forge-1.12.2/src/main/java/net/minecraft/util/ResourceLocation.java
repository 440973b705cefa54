// Stand-in for Minecraft 1.12.2's ResourceLocation: a domain and a path, written "domain:path".
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    /** Parses "domain:path". */
    public ResourceLocation(String location) {
        this(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
    }

    public String getResourceDomain() {
        return domain;
    }

    public String getResourcePath() {
        return path;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}

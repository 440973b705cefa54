// Stand-in for Forge's ModLoadingContext: names the mod being loaded.
package net.minecraftforge.fml;

public class ModLoadingContext {
    private static ModLoadingContext active;
    private final String namespace;

    public ModLoadingContext(String namespace) {
        this.namespace = namespace;
    }

    /** Called by the launcher before it constructs a mod or fires its events. */
    public static void setActive(ModLoadingContext context) {
        active = context;
    }

    public static ModLoadingContext get() {
        return active;
    }

    public String getActiveNamespace() {
        return namespace;
    }
}

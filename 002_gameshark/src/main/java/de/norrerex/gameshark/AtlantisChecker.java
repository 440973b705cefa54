/*
 * Checks at run time that the Atlantis library can be loaded by loading one of its classes by
 * name, and turns a missing class into a checked exception whose message tells the user to install
 * it.
 */
package de.norrerex.gameshark;

public class AtlantisChecker {
    private AtlantisChecker() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void check() throws AtlantisNotFoundException {
        try {
            Class.forName("de.norrerex.atlantis.Atlantis");
        } catch (ClassNotFoundException e) {
            throw new AtlantisNotFoundException();
        }
    }

    public static class AtlantisNotFoundException extends Exception {
        private AtlantisNotFoundException() {
            super("Atlantis not found! Please get it at https://www.curseforge.com/minecraft/mc-mods/atlantis-api");
        }
    }
}

// Stand-in for the Atlantis library's main class (what mods look up to see that Atlantis is there).
package de.norrerex.atlantis;

import de.norrerex.atlantis.util.concurrency.AtlantisThreadPool;

public class Atlantis {
    private Atlantis() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    /** Waits until the library's thread pools have run all they were given (the launcher calls it after a tick). */
    public static void awaitIdle() throws InterruptedException {
        AtlantisThreadPool.awaitIdle();
    }
}

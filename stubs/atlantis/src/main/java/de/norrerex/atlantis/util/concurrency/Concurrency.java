// Stand-in for the Atlantis library's Concurrency: hands work to the server thread.
package de.norrerex.atlantis.util.concurrency;

import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class Concurrency {
    private Concurrency() {
        throw new IllegalStateException("Cannot instantiate this class");
    }

    public static void mainThread(Runnable task) {
        ServerLifecycleHooks.getCurrentServer().execute(task);
    }
}

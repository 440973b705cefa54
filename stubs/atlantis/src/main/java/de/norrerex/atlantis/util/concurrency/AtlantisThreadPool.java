// Stand-in for the Atlantis library's AtlantisThreadPool: a fixed pool of named threads; counts the tasks not yet
// finished so the launcher can wait for them. A failing task prints its stack trace.
package de.norrerex.atlantis.util.concurrency;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class AtlantisThreadPool {
    private static final List<AtlantisThreadPool> POOLS = Lists.newCopyOnWriteArrayList();
    private final ExecutorService executor;
    private final AtomicInteger pending = new AtomicInteger();

    private AtlantisThreadPool(String name, int threads, boolean daemon) {
        AtomicInteger count = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(threads, task -> {
            Thread thread = new Thread(task, name + " #" + count.incrementAndGet());
            thread.setDaemon(daemon);
            return thread;
        });
        POOLS.add(this);
    }

    public static AtlantisThreadPool createNewThreadPool(String name, int threads, boolean daemon) {
        return new AtlantisThreadPool(name, threads, daemon);
    }

    public void submit(Runnable task) {
        pending.incrementAndGet();
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                pending.decrementAndGet();
            }
        });
    }

    public static void awaitIdle() throws InterruptedException {
        for (AtlantisThreadPool pool : POOLS) {
            while (pool.pending.get() > 0) Thread.sleep(1);
        }
    }
}

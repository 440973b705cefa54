// Stand-in for Minecraft 1.16.5's (integrated) MinecraftServer: player list, command dispatcher and the
// server thread's task queue. The thread that creates it is its server thread.
package net.minecraft.server;

import com.google.common.collect.Queues;
import com.mojang.brigadier.CommandDispatcher;

import java.util.Queue;

import net.minecraft.command.CommandSource;
import net.minecraft.server.management.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    private final Queue<Runnable> tasks = Queues.newConcurrentLinkedQueue();
    private final Thread thread = Thread.currentThread();

    public PlayerList func_184103_al() {
        return playerList;
    }

    public CommandDispatcher<CommandSource> getCommandDispatcher() {
        return dispatcher;
    }

    /** Runs the task now when on the server thread, otherwise at the server's next tick. */
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) task.run();
        else tasks.add(task);
    }

    /** One server tick's work: runs the queued tasks. */
    public void tick() {
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) task.run();
    }
}

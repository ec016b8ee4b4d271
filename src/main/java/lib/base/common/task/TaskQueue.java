package lib.base.common.task;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks added are run, in order, on one background thread when execute is called.
 */
public final class TaskQueue {
    private static final TaskQueue INSTANCE = new TaskQueue();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskQueue getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        tasks.add(task);
    }

    public void execute() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            executor.execute(task);
        }
    }
}

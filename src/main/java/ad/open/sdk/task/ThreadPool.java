package ad.open.sdk.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad framework's background threads.
 */
public final class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public static <R, P> void execute(TaskCallback<R, P> task) {
        INSTANCE.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                R result = task.doInBackground();
                main.post(() -> task.onSuccess(result));
            } catch (Throwable t) {
                main.post(() -> task.onFail(t));
            }
        });
    }
}

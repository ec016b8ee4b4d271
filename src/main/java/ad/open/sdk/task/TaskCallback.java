package ad.open.sdk.task;

/**
 * A task for ThreadPool.execute: doInBackground runs off the main thread, onSuccess or onFail
 * then runs on it.
 */
public abstract class TaskCallback<R, P> {
    public abstract R doInBackground() throws Throwable;

    public abstract void onSuccess(R result);

    public abstract void onFail(Throwable t);
}

/*
 * Supplies one process-wide Handler bound to the main looper. The holder class is initialized on
 * first access, so the Handler is created lazily and only once, and posted work runs on the main
 * thread.
 */
package app.core.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 全局主线程
 */
public class HandlerProvider {

    public static Handler getMainHandler() {
        return MainHandlerHolder.getHandler();
    }

    public static class MainHandlerHolder {
        public static final Handler handler = new Handler(Looper.getMainLooper());
        public static Handler getHandler() {
            return handler;
        }
    }
}

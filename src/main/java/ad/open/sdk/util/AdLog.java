package ad.open.sdk.util;

import android.util.Log;

/**
 * The ad framework's log; debug lines only when AdConfig asks for debug.
 */
public final class AdLog {
    private static final String TAG = "AdSdk";
    private static boolean debug;

    public static void setDebug(boolean debug) {
        AdLog.debug = debug;
    }

    public static void debug(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}

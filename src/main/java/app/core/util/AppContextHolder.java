package app.core.util;

import android.content.Context;

import app.core.Bootstrap;

/**
 * The application context, as Bootstrap received it at start.
 */
public final class AppContextHolder {

    public static Context getContext() {
        return Bootstrap.getAppContext();
    }
}

package app.popup;

import java.util.Map;

import app.util2.Logger;

/**
 * The app's usage events and diagnostic notes, written to the app log.
 */
public final class AnalyticsReporter {
    private static final String TAG = "Analytics";

    public static void reportEvent(String event, String value) {
        Logger.info(TAG, event + ": " + value);
    }

    public static void reportEventWithParams(String event, Map<String, String> params) {
        Logger.info(TAG, event + ": " + params);
    }

    public static void reportCustomLog(String message) {
        Logger.info(TAG, message);
    }
}

package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * A small key store whose values expire: by default at the end of the day they were put, or after
 * the seconds given to save.
 */
public final class PopStats {
    private static final String EXPIRE_SUFFIX = "_expire_at";

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("pop_stats", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        store(key, value, tomorrow.getTimeInMillis());
    }

    public static void save(String key, String value, int seconds) {
        store(key, value, System.currentTimeMillis() + seconds * 1000L);
    }

    private static void store(String key, String value, long expireAt) {
        prefs().edit().putString(key, value).putLong(key + EXPIRE_SUFFIX, expireAt).apply();
    }

    /** The value, or null when it was never put or has expired. */
    public static String getString(String key) {
        SharedPreferences prefs = prefs();
        if (prefs.getLong(key + EXPIRE_SUFFIX, 0L) <= System.currentTimeMillis()) {
            prefs.edit().remove(key).remove(key + EXPIRE_SUFFIX).apply();
            return null;
        }
        return prefs.getString(key, null);
    }

    public static boolean contains(String key) {
        return getString(key) != null;
    }

    public static void putInt(String key, int value) {
        put(key, String.valueOf(value));
    }

    public static int getInt(String key) {
        String value = getString(key);
        return value == null ? 0 : Integer.parseInt(value);
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}

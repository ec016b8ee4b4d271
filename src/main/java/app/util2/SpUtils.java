/*
 * Wraps SharedPreferences with typed getters and putters, keeping one wrapper per preferences
 * name. getInstance looks the name up in INSTANCES, creates the wrapper under the class lock when
 * it is absent, and reuses it afterwards. getDefaultInstance and the putDefault helpers all share
 * one fixed-name file. Each put, remove and clear opens its own editor, so several calls in a row
 * are separate edits, not one batch. writeImmediately picks commit, which writes synchronously and
 * blocks the caller, over apply, which is asynchronous.
 */
package app.util2;

import app.core.util.AppContextHolder;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SpUtils {

    /**
     * Keyed by the resolved name; entries stay for the life of the process.
     */
    public static final Map<String, SpUtils> INSTANCES = new HashMap<>();
    public SharedPreferences preferences;

    public SpUtils(String spName, int mode) {
        // AppContextHolder must already hold a context when the first wrapper for a name is
        // created.
        preferences = AppContextHolder.getContext().getSharedPreferences(spName, mode);
    }

    /**
     * The context parameter is not used. The value goes to the default instance through apply, and
     * putDefaultString does the same.
     */
    public static void putDefaultBoolean(Context context, String key, Boolean value) {
        getDefaultInstance().putBoolean(key, value);
    }

    public static void putDefaultString(Context context, String key, String value) {
        getDefaultInstance().putString(key, value);
    }

    public static SpUtils getInstance(String spName) {
        return getInstance(spName, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(String spName, int mode) {
        // Null, empty and whitespace-only names all share the "spUtils" file.
        spName = isBlank(spName) ? "spUtils" : spName;
        SpUtils spUtils = INSTANCES.get(spName);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                // The second lookup inside the lock stops two threads that both missed from each
                // creating and storing a wrapper for the same name.
                spUtils = INSTANCES.get(spName);
                if (spUtils == null) {
                    // mode matters only on first creation. Later calls with a different mode get
                    // the cached wrapper.
                    spUtils = new SpUtils(spName, mode);
                    INSTANCES.put(spName, spUtils);
                }
            }
        }
        return spUtils;
    }

    public static SpUtils getInstance() {
        return getDefaultInstance();
    }

    public static SpUtils getDefaultInstance() {
        // Fixed file name shared by every default-instance call.
        return getInstance("WJBEKBM98ENS", Context.MODE_PRIVATE);
    }

    /**
     * Example: "  \t" is blank, while " a " is not.
     */
    public static boolean isBlank(final String s) {
        if (s == null) {
            return true;
        }
        final int length = s.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key,
                              boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        // A missing key returns -1, so a stored -1 can only be told apart from a missing key with
        // contains.
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(@NonNull String key) {
        // A missing key returns "", so a stored empty string looks the same as a missing key
        // unless contains is checked.
        return getString(key, "");
    }

    public String getString(@NonNull String key,
                            String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Set<String> getStringSet(@NonNull String key) {
        // A missing key gives an immutable empty set.
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key,
                                    Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public void putInt(@NonNull String key, int b) {
        putInt(key, b, false);
    }

    public void putInt(@NonNull String key, int b, boolean writeImmediately) {
        if (writeImmediately) {
            // commit writes on the calling thread and its boolean result is ignored. apply queues
            // the write but updates the in-memory values at once.
            preferences.edit().putInt(key, b).commit();
        } else {
            preferences.edit().putInt(key, b).apply();
        }
    }

    public void putLong(@NonNull String key, long b) {
        putLong(key, b, false);
    }

    public void putLong(@NonNull String key, long b, boolean writeImmediately) {
        if (writeImmediately) {
            preferences.edit().putLong(key, b).commit();
        } else {
            preferences.edit().putLong(key, b).apply();
        }
    }

    public void putString(@NonNull String key, String b) {
        putString(key, b, false);
    }

    public void putString(@NonNull String key, String b, boolean writeImmediately) {
        if (writeImmediately) {
            preferences.edit().putString(key, b).commit();
        } else {
            preferences.edit().putString(key, b).apply();
        }
    }

    public void putStringSet(@NonNull String key, Set<String> b) {
        putStringSet(key, b, false);
    }

    public void putStringSet(@NonNull String key, Set<String> b, boolean writeImmediately) {
        if (writeImmediately) {
            preferences.edit().putStringSet(key, b).commit();
        } else {
            preferences.edit().putStringSet(key, b).apply();
        }
    }

    public void putBoolean(@NonNull String key, boolean b) {
        putBoolean(key, b, false);
    }

    public void putBoolean(@NonNull String key, boolean b, boolean writeImmediately) {
        if (writeImmediately) {
            preferences.edit().putBoolean(key, b).commit();
        } else {
            preferences.edit().putBoolean(key, b).apply();
        }
    }

    /**
     * Java picks the overload by argument type. An int argument widens to long and goes to
     * put(key, long), so it must be read back with getLong, not getInt.
     */
    public void put(@NonNull String key, boolean value) {
        putBoolean(key, value);
    }

    public void put(@NonNull String key, long value) {
        putLong(key, value);
    }

    public void remove(@NonNull String key) {
        remove(key, false);
    }

    public void remove(@NonNull String key, boolean writeImmediately) {
        if (writeImmediately) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().remove(key).apply();
        }
    }

    public void clear() {
        clear(false);
    }

    /**
     * Removes every key in this preferences file only; other names are untouched.
     */
    public void clear(boolean writeImmediately) {
        if (writeImmediately) {
            preferences.edit().clear().commit();
        } else {
            preferences.edit().clear().apply();
        }
    }
}

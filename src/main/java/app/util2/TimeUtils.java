package app.util2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.core.util.AppContextHolder;

/**
 * Package versions and the app's manifest meta-data.
 */
public class TimeUtils {

    /** The installed package's version name, or "" when it is not installed. */
    public static String getPackageVersion(String packageName) {
        try {
            return AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getMetaData(String key) {
        Object value = metaData().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static long getMetaDataLong(String key) {
        Object value = metaData().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    private static Bundle metaData() {
        try {
            ApplicationInfo info = AppContextHolder.getContext().getPackageManager()
                    .getApplicationInfo(AppContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? Bundle.EMPTY : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}

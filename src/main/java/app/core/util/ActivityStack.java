package app.core.util;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's open activities, as blankj's Utils tracks them once it is initialised.
 */
public final class ActivityStack {

    public static <T extends Activity> T find(Class<T> clazz) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (clazz.isInstance(activity)) {
                return clazz.cast(activity);
            }
        }
        return null;
    }

    public static boolean isActivityInStack(Class<? extends Activity> clazz) {
        return find(clazz) != null;
    }

    public static void finishAll() {
        ActivityUtils.finishAllActivities();
    }
}

package app.base.core.util;

import android.app.Activity;
import android.content.Context;

public final class ActivityValidator {

    /** A context can show UI: not null, and if it is an activity, not finishing or destroyed. */
    public static boolean isValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}

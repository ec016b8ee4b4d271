package app.lockscreen;

import android.text.TextUtils;

import app.core.util.ActivityStack;
import app.util2.Logger;
import app.core.util.PopStats;

import cc.talleno.client.ui.lock.LockScreenActivity;

public class LockScreenChecker {
    
    public static boolean isLockScreenEnabled() {
        // Returns false while a lock screen is already in the activity stack, so a second one is
        // not started.
        if (ActivityStack.isActivityInStack(LockScreenActivity.class)) {
            Logger.log("LockScreenUtils", "lock screen exists");
            return false;
        }
        // Enabled unless the stored value is exactly "0"; a missing value counts as enabled.
        return !TextUtils.equals(PopStats.getString("default_lock_enable"), "0");
    }
}

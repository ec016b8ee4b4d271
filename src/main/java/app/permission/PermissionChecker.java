package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.RomUtils;

import app.core.base.util.PermissionUtils;
import app.util2.SpUtils;

/**
 * The permissions the repair tool walks through: whether each applies to this device, and whether it is granted.
 */
public final class PermissionChecker {

    public static boolean isNotificationItemNeeded() {
        return true;
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isBatteryItemNeeded() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return Build.VERSION.SDK_INT < 23 || powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Only these ROMs have their own "show on lock screen" permission. */
    public static boolean isLockScreenItemNeeded() {
        return RomUtils.isXiaomi() || RomUtils.isOppo() || RomUtils.isVivo();
    }

    /** MIUI tells it as app op 10020; elsewhere only the user's own confirmation is known. */
    public static boolean canShowOnLockScreen(Context context) {
        if (!PermissionUtils.canDetectLockScreenPermission()) {
            return SpUtils.getInstance().getBoolean("oppo_vivo_lock_screen_show_permission");
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, 10020, Process.myUid(), context.getPackageName());
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isGranted(Context context) {
        return canShowOnLockScreen(context);
    }
}

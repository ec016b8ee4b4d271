package app.core.base.util;

import com.blankj.utilcode.util.RomUtils;

/**
 * What the app can find out about permissions on this ROM.
 */
public final class PermissionUtils {

    /** Only MIUI lets an app read its "show on lock screen" permission. */
    public static boolean canDetectLockScreenPermission() {
        return RomUtils.isXiaomi();
    }
}

package app.ads.sdk.util;

import android.content.res.Resources;

/**
 * Screen size in pixels, for full-screen ad requests.
 */
public final class AdUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}

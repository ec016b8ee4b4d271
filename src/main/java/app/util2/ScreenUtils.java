/*
 * Reads display size and density through the application context. The width and height methods
 * return -1 when no WindowManager is available. getScreenWidthDp divides the width by the density
 * and caches the result.
 */
package app.util2;

import app.core.util.AppContextHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

public final class ScreenUtils {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        // getSize reports the area available to the app, which can be smaller than the physical
        // panel.
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * 某些手机上getScreenWidth返回值可能并不是实际的固件px
     */
    public static int getRealScreenWidth() {
        WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        //通过WindowManager获取的是Display
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    /**
     * 获取当前的DENSITY
     */
    public static float getDensity() {
        Resources resources = AppContextHolder.getContext().getResources();
        return resources.getDisplayMetrics().density;
    }

    /**
     * 0 means not yet computed. Once a non-zero value is stored it is never recomputed, so later
     * display changes are not reflected.
     */
    public static int cachedScreenWidthDp = 0;

    /**
     * 返回当前屏幕宽度的DP值
     */
    public static int getScreenWidthDp() {
        if (cachedScreenWidthDp == 0) {
            // Example: 1080 px at density 3.0 gives 360 dp. A width of -1 at a density above 1
            // truncates to 0, so nothing is cached and the next call tries again.
            cachedScreenWidthDp = (int) (getScreenWidth() / getDensity());
        }
        return cachedScreenWidthDp;
    }

}

package app.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jaeger.library.StatusBarUtil;

/**
 * Status bar look, and room for it above a toolbar or view that is drawn under it.
 */
public final class StatusBarUtils {

    /** Moves the view's content below the status bar; a view of fixed height grows by it. */
    public static void fitStatusBar(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void fitToolbar(View view) {
        fitStatusBar(view);
    }

    public static void applyToolbarInset(View view) {
        fitStatusBar(view);
    }

    public static void adjustToolbarPadding(View view) {
        fitStatusBar(view);
    }

    public static void applyStatusBarPadding(View view) {
        fitStatusBar(view);
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        StatusBarUtil.setColor(activity, color, alpha);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        if (light) {
            StatusBarUtil.setLightMode(activity);
        } else {
            StatusBarUtil.setDarkMode(activity);
        }
    }

    public static void setStatusBarStyle(Activity activity, int color, boolean light) {
        setStatusBarColor(activity, color, 0);
        setLightStatusBar(activity, light);
    }

    /** Full screen: status and navigation bars hide, and a swipe shows them for a while. */
    public static void fitSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

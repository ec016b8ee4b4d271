/*
 * Horizontal, non-reversed linear layout manager whose smooth scrolls run slower than the default.
 * smoothScrollToPosition builds a LinearSmoothScroller whose time per pixel is scaled up by a
 * factor chosen from the mode given at construction, then starts it toward the target position.
 */
package cc.talleno.client.ui.home;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScrollLinearLayoutManager extends LinearLayoutManager {
    static final int SCROLL_MODE_TIP = 1;
    public final Context context;
    public final int scrollMode;

    public HomeScrollLinearLayoutManager(@NonNull Context context,
                                         int scrollMode) {
        super(context, RecyclerView.HORIZONTAL, false);
        this.context = context;
        this.scrollMode = scrollMode;
    }

    @Override
    public void smoothScrollToPosition(
            RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller =
                new LinearSmoothScroller(context) {
                    @Override
                    public float calculateSpeedPerPixel(
                            @NonNull DisplayMetrics displayMetrics) {
                        // Example: if the default time per pixel is 0.1 ms, tip mode yields 30 ms
                        // per pixel and any other mode value 15 ms, so tip scrolls take twice as
                        // long.
                        final int time = scrollMode == SCROLL_MODE_TIP ? 300 : 150;
                        return time * super.calculateSpeedPerPixel(displayMetrics);
                    }
                };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}

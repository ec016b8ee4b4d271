/*
 * Stacks up to four clock-in cards on top of each other, the first adapter item in front.
 * onLayoutChildren scraps all views, then adds positions from the deepest shown one down to 0,
 * centering each horizontally at the top edge. Deeper cards are shrunk, shifted down and given
 * less elevation so their bottom edges peek out below the front card. Positions beyond 3 are never
 * laid out.
 */
package cc.talleno.client.ui.home;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.util.AppContextHolder;
import lib.base.core.util.DimensionUtils;

public class MorningEveningClockInCardLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Shrink per depth level: depth 1 scales to 0.95, depth 2 to 0.90, depth 3 to 0.85.
     */
    private static final float DEFAULT_SCALE = 0.05f;

    /**
     * 15 dp converted to pixels once per instance from the application context; each depth level
     * moves a card down by this much.
     */
    public final int stackOffsetPx = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            15,
            AppContextHolder.getContext().getResources().getDisplayMetrics());
    /**
     * 0.5 dp per level; the front card gets three levels, the deepest visible one a single level.
     */
    public final int stackElevationPx = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.5f,
            AppContextHolder.getContext().getResources().getDisplayMetrics());

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first means each pass re-adds every card, so repeated layouts never leave
        // duplicate children.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount < 1) return;

        // Lay out at most four cards, starting from the bottom one
        int max;
        if (itemCount < 4) {
            max = itemCount - 1;
        } else {
            max = 3;
        }

        // Adding back to front makes position 0 the last child drawn, so it stays on top even
        // where translationZ is unavailable.
        for (int i = max; i >= 0; i--) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            // Halving the free width centers the card: a 1080 px wide layout and a 1000 px card
            // give left 40 and right 1040.
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(v);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(v);

            layoutDecoratedWithMargins(v, widthSpace / 2, DimensionUtils.dpToPx(AppContextHolder.getContext(), 0), widthSpace / 2 + getDecoratedMeasuredWidth(v), DimensionUtils.dpToPx(AppContextHolder.getContext(), 0) + getDecoratedMeasuredHeight(v));
            //ItemView visible proportion
            if (i > 0) {
                float scale = 1 - DEFAULT_SCALE * i;
                if (i < 3) {
                    //ItemView visible proportion
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    v.setTranslationY(stackOffsetPx * i);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        v.setTranslationZ(stackElevationPx * (3 - i));
                    }
                } else {
                    // The fourth card reuses depth 2's height scale, offset and elevation but
                    // keeps the narrower 0.85 width, so it lies exactly behind the third card;
                    // being added earlier, it is drawn beneath it.
                    int j = i - 1;
                    //ItemView visible proportion
                    float bottomScale = 1 - DEFAULT_SCALE * j;
                    v.setScaleX(scale);
                    v.setScaleY(bottomScale);
                    v.setTranslationY(stackOffsetPx * j);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        v.setTranslationZ(stackElevationPx * (3 - j));
                    }
                }

            } else {
                // Explicit reset is needed because a recycled view may still carry the scale and
                // translation of a deeper position.
                v.setScaleX(1f);
                v.setScaleY(1f);
                v.setTranslationY(0f);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    //TopView above all items
                    v.setTranslationZ(stackElevationPx * 3);
                }
            }
        }

    }
}

/*
 * Pins the nearest section header of a FixedHeaderAdapter list at the top of the RecyclerView and
 * draws it over the children. On each draw it walks back from the first visible child to the
 * header above it, creates and binds a fresh holder through the adapter, then measures and lays
 * out that view off-screen. It then draws the view at the top. When the next header scrolls up
 * into the pinned area, the pinned copy is shifted up by the overlap so it appears pushed out.
 */
package cc.talleno.client.ui.mine;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FixedItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "OfflineItemDecoration";

    /**
     * Extra horizontal shift in pixels, added to the header's left margin when drawing.
     */
    public int offset = 0;

    public FixedItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // onDrawOver runs after the children are drawn, so the pinned copy covers the rows beneath
        // it.
        if (!(parent.getAdapter() instanceof FixedHeaderAdapter) || parent.getChildCount() <= 0) return;

        FixedHeaderAdapter adapter = (FixedHeaderAdapter) parent.getAdapter();

        // If the first child has no adapter position, -1 is passed, the walk finds nothing and no
        // header is drawn.
        int headerPos = findHeaderPosition(parent.getChildAdapterPosition(parent.getChildAt(0)), adapter);
        if (headerPos == -1) return;

        // The adapter creates this holder, but it is never attached to the RecyclerView; it exists
        // only to be drawn.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(headerPos));
        adapter.onBindViewHolder(holder, headerPos);
        View fixedHeaderView = holder.itemView;

        if (!reLayoutHeaderView(fixedHeaderView, parent)) {
            Log.i(TAG, "onDrawOver reLayoutFixedHeaderView fail");
            return;
        }

        // Example: with a header height of 40 and the next header's top at 25, transY is 25 - 40 =
        // -15, which moves the pinned copy 15px up. Tops at 0 or below, or at 40 or more, leave it
        // at 0; if several children match, the last one wins.
        int transY = 0;

        for (int i = 0; i < parent.getChildCount(); i++) {
            int pos = findAdapterPosition(parent, i);
            if (adapter.isFixedHeader(pos)) {
                int top = parent.getChildAt(i).getTop();
                int headerHeight = fixedHeaderView.getHeight();
                if (top > 0 && top < headerHeight) {
                    transY = top - headerHeight;
                }
            }
        }

        int save = c.save();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) fixedHeaderView.getLayoutParams();
        if (lp == null) {
            Log.i(TAG, "onDrawOver layoutParams is null");
            return;
        }
        // The left margin places the copy where a laid-out row would start, and the clip limits
        // drawing to the header's measured height.
        c.translate(lp.leftMargin + offset, transY);
        c.clipRect(0, 0, parent.getWidth(), fixedHeaderView.getMeasuredHeight());
        fixedHeaderView.draw(c);
        c.restoreToCount(save);
    }

    public final int findAdapterPosition(RecyclerView parent, int index) {
        View childView = parent.getChildAt(index);
        if (childView == null) {
            return -1;
        }
        return parent.getChildAdapterPosition(childView);
    }

    /**
     * Returns the nearest header at or above from, or -1 when there is none or from is negative.
     */
    public final int findHeaderPosition(int from, FixedHeaderAdapter adapter) {
        int pos = from;
        while (pos >= 0) {
            if (adapter.isFixedHeader(pos)) {
                return pos;
            }
            pos--;
        }
        return -1;
    }

    public final boolean reLayoutHeaderView(View fixedHeaderView, RecyclerView parent) {
        // A view that is not awaiting layout, or has no RecyclerView.LayoutParams, is not
        // measured, and onDrawOver then draws nothing.
        if (!fixedHeaderView.isLayoutRequested()) return false;

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) fixedHeaderView.getLayoutParams();
        if (lp == null) {
            Log.i(TAG, "reLayoutFixedHeaderView layoutParams is null");
            return false;
        }
        // Width is forced to the RecyclerView's measured width minus the horizontal margins. A
        // fixed positive lp.height is kept exactly, while wrap_content, match_parent (negative
        // values) and 0 let the view take its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.getMeasuredWidth() - lp.leftMargin - lp.rightMargin,
            View.MeasureSpec.EXACTLY
        );
        int heightSpec;
        if (lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // measure the header view then layout view with width in recyclerView and origin height and top of zero
        fixedHeaderView.measure(widthSpec, heightSpec);
        fixedHeaderView.layout(0, 0, fixedHeaderView.getMeasuredWidth(), fixedHeaderView.getMeasuredHeight());

        return true;
    }

}

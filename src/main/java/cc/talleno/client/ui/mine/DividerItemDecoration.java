/*
 * Draws a divider Drawable, taken from the theme or set by the caller, along one edge of each
 * RecyclerView child and reserves space for it. getItemOffsets adds the divider's intrinsic height
 * below each child (vertical) or its intrinsic width to the right (horizontal). onDraw then paints
 * the drawable into that strip and follows item translation during animations. When the divider is
 * null, no space is reserved and nothing is drawn. In vertical lists backed by a ListAdapter, rows
 * at the last two list positions get no line but keep their reserved space.
 */
package cc.talleno.client.ui.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;

/**
 * A {@link RecyclerView.ItemDecoration} which draws a divider between items.
 *
 * This can be used for both vertical and horizontal RecyclerViews. With a {@link ListAdapter},
 * no vertical divider is drawn for the last two items of the list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private static final String TAG = "DividerItem";
    public static final int[] attrs = {android.R.attr.listDivider};

    public int orientation;
    public final Rect bounds = new Rect();
    /**
     * Null when the theme lacks listDivider and setDrawable was never called; onDraw and
     * getItemOffsets then do nothing.
     */
    public Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        // Index 0 is listDivider, the only entry in attrs; the TypedArray must be recycled once it
        // has been read.
        TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        if (divider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        a.recycle();
        // Going through setOrientation makes an invalid value throw from the constructor too.
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        // @NonNull is not enforced at run time, so a null passed from Java is rejected here.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Besides skipping a null divider, this check lets drawHorizontal call getLayoutManager()
        // without its own null check.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        // save and restore enclose the clip so it does not leak into later drawing on the same
        // canvas.
        canvas.save();
        int left;
        int right;

        // With clipToPadding, dividers span only the content width and are clipped out of the
        // padding area; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();

        ListAdapter<?, ?> adapter = null;
        if (parent.getAdapter() instanceof ListAdapter) {
            adapter = (ListAdapter<?, ?>) parent.getAdapter();
        }

        for (int i = 0; i < childCount; i++) {
            if (adapter != null) {
                int pos = parent.getChildLayoutPosition(parent.getChildAt(i));
                Logger.debug(TAG, "drawVertical: i = " + i + ", pos = " + pos);
                // Example: with 10 items, positions 8 and 9 are skipped and positions 0 to 7 get a
                // line. Layout position is used here, and during pending changes it can differ
                // from the adapter position.
                if (pos >= adapter.getCurrentList().size() - 2) {
                    continue;
                }
            }

            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The line sits in the bottom strip reserved by getItemOffsets, and adding
            // translationY keeps it with rows moving in animations; e.g. bounds.bottom 300,
            // translation 0 and intrinsic height 2 give top 298 and bottom 300.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int top;
        int bottom;

        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Unlike drawVertical, no ListAdapter positions are skipped here, so every child gets
            // a line at its right edge.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            int right = bounds.right + Math.round(child.getTranslationX());
            int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Copied into a local so the null check and the size read use the same drawable.
        Drawable divider = this.divider;
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == VERTICAL) {
            // Space is reserved for every item, including the rows that drawVertical leaves
            // without a line.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}

package com.android.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a grid (a plain list counts as one column): horizontal and vertical space between
 * items, and the edges left, right, top and bottom of the grid; columns keep equal widths.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public GridSpaceDecoration(int horizontal, int vertical, int left, int right) {
        this(horizontal, vertical, left, right, 0, 0);
    }

    public GridSpaceDecoration(int horizontal, int vertical, int left, int right, int top, int bottom) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** The same space, in dp, between items and at every edge. */
    public static GridSpaceDecoration createFromDp(Context context, int dp) {
        int px = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        return new GridSpaceDecoration(px, px, px, px, px, px);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int perItem = (left + right + horizontal * (spanCount - 1)) / spanCount;
        outRect.left = left + column * (horizontal - perItem);
        outRect.right = perItem - outRect.left;
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        int row = position / spanCount;
        outRect.top = row == 0 ? top : vertical;
        outRect.bottom = row == rows - 1 ? bottom : 0;
    }
}

package com.android.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a scrolling page: it lays out all its items at full height and leaves scrolling
 * to the page.
 */
public class InternalRecyclerView extends RecyclerView {

    public InternalRecyclerView(Context context) {
        this(context, null);
    }

    public InternalRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InternalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

// Stand-in for LoadSir (com.kingja.loadsir, not served): swaps a target view for a state's view and back.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Small working replacement of LoadSir's Callback (com.kingja.loadsir, not served): a state view
 * (loading, error, empty…) that LoadService shows in place of the target view. Only the members
 * the app calls.
 */
public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state's view. */
    protected abstract int onCreateView();

    /** Called on a click on the view; true consumes it, false lets the reload listener run. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /** Inflates this state's view for a LoadService. */
    public View createRootView(Context context, final OnReloadListener listener) {
        final View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && listener != null) {
                listener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }
}

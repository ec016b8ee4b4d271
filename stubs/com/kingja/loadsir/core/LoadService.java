// Stand-in for LoadSir (com.kingja.loadsir, not served): swaps a target view for a state's view and back.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Small working replacement of LoadSir's LoadService (not served): the target view's place is
 * taken by a LoadLayout that shows either the target (success) or one state's view.
 */
public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final View target;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Map<Class<? extends Callback>, Transport> transports = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.onReloadListener = onReloadListener;
        for (Callback callback : loadSir.callbacks) {
            callbacks.put(callback.getClass(), callback);
        }
        loadLayout = new LoadLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        if (loadSir.defaultCallback != null) {
            showCallback(loadSir.defaultCallback);
        } else {
            showSuccess();
        }
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        show(target);
    }

    public void showCallback(Class<? extends Callback> callback) {
        show(viewOf(callback));
    }

    /** Lets the caller adjust the state's view, now if it exists or else when it is made. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (views.containsKey(callback)) {
            transport.order(target.getContext(), views.get(callback));
        } else {
            transports.put(callback, transport);
        }
        return this;
    }

    private View viewOf(Class<? extends Callback> callback) {
        View view = views.get(callback);
        if (view == null) {
            Callback prototype = callbacks.get(callback);
            if (prototype == null) {
                throw new IllegalArgumentException("No LoadSir callback " + callback.getName());
            }
            view = prototype.createRootView(target.getContext(), onReloadListener);
            views.put(callback, view);
            Transport transport = transports.remove(callback);
            if (transport != null) {
                transport.order(target.getContext(), view);
            }
        }
        return view;
    }

    private void show(View view) {
        if (view.getParent() == loadLayout) {
            return;
        }
        loadLayout.removeAllViews();
        loadLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

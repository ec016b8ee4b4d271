/*
 * Base binding for the street item layout of the top scroll list. It declares no view fields or
 * variables, so it only carries the root and offers inflate overloads.
 * HomeTopScrollStreetRecycleItemBindingImpl supplies the working instance.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTopScrollStreetRecycleItemBinding extends ViewDataBinding {
    public HomeTopScrollStreetRecycleItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeTopScrollStreetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTopScrollStreetRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_top_scroll_street_recycle_item and creates its binding. The layout is
        // attached to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<HomeTopScrollStreetRecycleItemBinding>inflateInternal(inflater, cc.talleno.client.R.layout.home_top_scroll_street_recycle_item, root, attachToRoot, component);
    }
}

/*
 * Abstract data-binding base for the wallpaper recommendation screen, holding its recycler view,
 * toolbar and title text as final fields set once in the constructor.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class WallpaperRecommendActivityBinding extends ViewDataBinding {
    @NonNull
    public final InternalRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    public WallpaperRecommendActivityBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, InternalRecyclerView recyclerView, Toolbar toolbar,
                                                TextView titleView, TextView textView) {
        // The superclass constructor receives the binding component, the root and the count of
        // observed fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}

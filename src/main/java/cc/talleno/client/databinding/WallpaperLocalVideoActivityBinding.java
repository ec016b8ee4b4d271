/*
 * Abstract data-binding base for the local video wallpaper screen, holding its recycler view and
 * toolbar. WallpaperLocalVideoActivityBindingImpl maps the view tree and supplies these views
 * through the constructor, along with a title text view in the third position.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class WallpaperLocalVideoActivityBinding extends ViewDataBinding {
    @NonNull
    public final InternalRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public WallpaperLocalVideoActivityBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, InternalRecyclerView recyclerView, Toolbar toolbar,
                                                 TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

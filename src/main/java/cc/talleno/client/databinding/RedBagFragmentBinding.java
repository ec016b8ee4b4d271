/*
 * Base binding for a fragment layout that holds a recycler and two text views; the subclass
 * supplies the views from its mapped bindings array. Of the five views passed in, the app bar and
 * toolbar are accepted but not kept.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class RedBagFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks, and
     * the subclass below passes 0.
     */
    public RedBagFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBarLayout, RecyclerView recyclerView,
                                    AppCompatTextView titleText, AppCompatTextView subtitleText,
                                    Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

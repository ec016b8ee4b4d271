/*
 * Declares the binding for a card row that shows a Lottie animation and three text views driven by
 * a HomeActivityItem. The inflate overloads build the layout through the data binding library and
 * return the binding for it. HomeActivityRecycleItemBindingImpl fills the views when setItem is
 * called and bindings run.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.home.HomeActivityItem;

public abstract class HomeActivityRecycleItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;
    /**
     * The item last passed to setItem. It is read when bindings execute and may be null.
     */
    @Bindable
    public HomeActivityItem mItem;

    /**
     * Views arrive already resolved from the inflated hierarchy, and the local field count goes
     * straight to ViewDataBinding.
     */
    public HomeActivityRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, LottieAnimationView animationView, TextView titleView
        , TextView subtitleView, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.animationView = animationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
    /**
     * The subclass stores the item and schedules a rebind; the views change only when bindings
     * execute.
     */
    public abstract void setItem(@Nullable HomeActivityItem item);
    @NonNull
    public static HomeActivityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeActivityRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_activity_recycle_item and creates its binding. Following LayoutInflater
        // rules, the layout is added to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<HomeActivityRecycleItemBinding>inflateInternal(inflater, cc.talleno.client.R.layout.home_activity_recycle_item, root, attachToRoot, component);
    }
}

/*
 * Declares the home screen binding: a ConstraintLayout, a card, two included sub-layouts wrapped
 * in their own bindings, two icons, four RecyclerViews and two TextViews. All of them are set once
 * in the constructor. HomeFragmentBindingImpl resolves the views from the inflated layout and
 * passes them up.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView cardView;
    /**
     * Binding for the included gold coins layout; HomeFragmentBindingImpl passes null here when
     * that include's slot is empty.
     */
    @NonNull
    public final HomeFloatGoldCoinsLayoutBinding goldCoinsLayout;
    /**
     * Binding for the included withdraw progress layout, filled the same way as goldCoinsLayout.
     */
    @NonNull
    public final HomeWithdrawProgressLayoutBinding withdrawLayout;
    @NonNull
    public final ImageView iconView1;
    @NonNull
    public final ImageView iconView2;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Parameter order must match the super call in HomeFragmentBindingImpl. Reordering one side
     * without the other puts views in the wrong fields or fails a cast there.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, CardView cardView, LottieAnimationView loopLottieAnimationView
        , Guideline guideline, Guideline guideline2, HomeFloatGoldCoinsLayoutBinding goldCoinsLayout
        , HomeWithdrawProgressLayoutBinding withdrawLayout, ImageView iconView1, ImageView iconView11
        , ImageView iconView21, LottieAnimationView loginLottieAnimationView
        , RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3
        , RecyclerView recyclerView4, TextView textView, TextView textView11, TextView textView21
        , TextView textView3, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cardView = cardView;
        this.goldCoinsLayout = goldCoinsLayout;
        this.withdrawLayout = withdrawLayout;
        this.iconView1 = iconView1;
        // iconView2 comes from the iconView21 argument, and below textView1 and textView2 come
        // from textView11 and textView21, so fields follow these arguments, not those with
        // matching names.
        this.iconView2 = iconView21;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.textView1 = textView11;
        this.textView2 = textView21;
    }
}

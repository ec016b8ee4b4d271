/*
 * Holds the splash screen's logo, background image, top and bottom containers and title text,
 * which a ViewDataBinding subclass supplies. The constructor passes the binding component, root
 * and local field count straight to ViewDataBinding and stores each view in its final field.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen's five bound views.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView logoImageView, ImageView backgroundImage, LinearLayout topLayout,
        LinearLayout bottomLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = logoImageView;
        this.backgroundImage = backgroundImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }
}

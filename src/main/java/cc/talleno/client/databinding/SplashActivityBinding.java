package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The layout has five bound views, but only four are kept as fields; logoImageView is accepted by
 * the constructor and then dropped.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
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
        // The local field count is passed straight to the base class; the Impl passes 0 because no
        // observables exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }
}

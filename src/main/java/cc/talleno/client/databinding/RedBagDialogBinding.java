/*
 * Binds a dialog layout. inflate builds the tree and calls bind, which requires ten child views in
 * a fixed order and throws naming the first missing one. Alongside the root, the binding keeps the
 * confirm button, the container frame and the close button. The rest, including a Lottie animation
 * view, are only checked.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xxx.uuu.R;

public final class RedBagDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageButton closeButton;

    /**
     * The text views arrive in the order tv1, tv3, tv2, title, and none of the views after
     * closeButton is stored.
     */
    public RedBagDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
                                @NonNull FrameLayout containerLayout, @NonNull ImageButton closeButton,
                                @NonNull ImageView infoIcon, @NonNull ImageView bottomImage,
                                @NonNull LottieAnimationView animationView, @NonNull TextView tvTitle1, @NonNull TextView tvTitle3, @NonNull TextView tvTitle2, @NonNull TextView title) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.containerLayout = containerLayout;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedBagDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedBagDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view manually keeps the returned view as the inflated root,
        // which bind casts to ConstraintLayout.
        View root = inflater.inflate(2131427675, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedBagDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup first stores its id in id, so a null result, via break, leaves the
            // failing id for getResourceName below.
            id = 2131230842;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131230845;
            FrameLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131230889;
            ImageButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131230999;
            ImageView infoIcon = rootView.findViewById(id);
            if (infoIcon == null) {
                break missingId;
            }

            id = 2131231112;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }
            id = 2131231785;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }
            id = 2131232038;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
 id = 2131232039;
 TextView tv3 = rootView.findViewById(id);
 if (tv3 == null) {
 break missingId;
 }
 id = 2131232040;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            // Unlike the numeric ids above, this id comes from the R class. bind only succeeds if
            // this view exists and is a TextView.
            id = R.id.title;
            TextView tv_title = rootView.findViewById(id);
            if (tv_title == null) {
                break missingId;
            }
            // The argument order passes tv3 before tv2, matching the constructor's parameter
            // order.
            return new RedBagDialogBinding((ConstraintLayout) rootView, confirmButton,
                    containerLayout, closeButton, infoIcon, iv, animationView, tv1, tv3, tv2, tv_title);
        }
        // Reached only through a break; id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

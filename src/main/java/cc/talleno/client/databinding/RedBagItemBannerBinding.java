/*
 * Binds a banner item layout. inflate builds it, and bind requires an image view and a frame
 * container under the root, throwing with the missing view's name otherwise. Only the root and the
 * container are kept.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class RedBagItemBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerLayout;

    /**
     * bannerImage is required by bind but not stored.
     */
    public RedBagItemBannerBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView bannerImage, @NonNull FrameLayout containerLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedBagItemBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind receives the item's own root. Attaching is
        // done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(2131427677, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedBagItemBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The same id is the first lookup of the detail, image, redbag and word item bindings
            // as well.
            id = 2131230811;
            ImageView bannerImage = rootView.findViewById(id);
            if (bannerImage == null) {
                break missingId;
            }

            // The container id comes from the Material library's R class imported above, not from
            // the app's.
            id = R.id.container;
            FrameLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            return new RedBagItemBannerBinding((ConstraintLayout) rootView, bannerImage,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

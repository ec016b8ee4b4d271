/*
 * Binds a red-bag list item. inflate builds the layout, and bind requires seven children under the
 * root in a fixed order, throwing with the name of the first missing one. Besides the root, the
 * binding exposes six of them: a divider, a container, title text, an icon, amount text and status
 * text. The first image view is only checked.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class RedBagItemRedbagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    /**
     * imageView is the only argument not stored.
     */
    public RedBagItemRedbagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                    @NonNull View dividerView, @NonNull ConstraintLayout containerLayout,
                                    @NonNull TextView titleText, @NonNull ImageView iconImage,
                                    @NonNull TextView amountText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedBagItemRedbagBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the item root itself reaches bind. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(2131427679, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedBagItemRedbagBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the id of the view that was not
        // found.
        missingId:
        {
            id = 2131230811;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view type under this id satisfies the check.
            id = 2131230813;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // Material library container id, via the imported R.
            id = R.id.container;
            ConstraintLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131231908;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231940;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            // The amount text uses the same id that the dialog binding reads as tv1 and that the
            // fragment binding maps to slot 4.
            id = 2131232038;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            // The app's title id, read here as the status text.
            id = com.xxx.uuu.R.id.title;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for the cast to succeed.
            return new RedBagItemRedbagBinding((ConstraintLayout) rootView, imageView, dividerView,
                    containerLayout, titleText, iconImage, amountText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

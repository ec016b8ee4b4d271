/*
 * Builds a binding for a detail row layout. inflate creates the view tree and delegates to bind,
 * which checks four required children in order and throws naming the first missing id. The binding
 * keeps the root, the avatar image and two text views.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class RedBagDetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView amountText;

    /**
     * remarkText must exist for bind to succeed but is not stored in a field.
     */
    public RedBagDetailItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText,
                                    @NonNull TextView amountText, @NonNull TextView remarkText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedBagDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent for layout params. It also returns
        // the inflated row itself rather than the parent, which bind needs as its root; attaching
        // is then done by addView.
        View root = inflater.inflate(2131427674, parent, false);
        // When attachToParent is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedBagDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run avatar, name, amount, then remark. The first null breaks out with id left at
        // that view's id for the error message.
        missingId:
        {
            id = 2131230811;
            ShapeableImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131230890;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131231892;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131232487;
            TextView remarkText = rootView.findViewById(id);
            if (remarkText == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new RedBagDetailItemBinding((ConstraintLayout) rootView, avatarImage, nameText,
                    amountText, remarkText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a word item layout. inflate builds it, and bind requires an image, a container
 * ConstraintLayout and a title text view, throwing with the missing view's name otherwise. Only
 * the root and the word text are kept.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class RedBagItemWordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView wordText;

    /**
     * imageView and containerLayout are required by bind but not stored.
     */
    public RedBagItemWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                  @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView wordText) {
        this.rootView = rootView;
        this.wordText = wordText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedBagItemWordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the item root. addView then attaches it, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131427680, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedBagItemWordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = 2131230811;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Material library container id through the imported R.
            id = R.id.container;
            ConstraintLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            // The title id must resolve to an AppCompatTextView here. The findViewById result is
            // cast to the declared type, so a different view type under this id throws
            // ClassCastException.
            id = com.xxx.uuu.R.id.title;
            AppCompatTextView wordText = rootView.findViewById(id);
            if (wordText == null) {
                break missingId;
            }

            return new RedBagItemWordBinding((ConstraintLayout) rootView, imageView, containerLayout,
                    wordText);
        }
        // getResourceName turns the id left by the failing lookup into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an image item layout. inflate builds it, and bind requires an image, a container
 * ConstraintLayout and a title image under the root. The binding keeps the container and the title
 * image along with the root.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class RedBagItemImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ImageView title;

    /**
     * imageView is checked by bind but not stored, and titleImage is exposed as the field title.
     */
    public RedBagItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                   @NonNull ConstraintLayout containerLayout, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.title = titleImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedBagItemImageBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-addView pattern: the inflated root is handed to bind, and parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(2131427678, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedBagItemImageBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id naming that view for the exception.
        missingId:
        {
            id = 2131230811;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // R here is the Material library's, so this is its container id, while the title id
            // below is qualified with the app's R class.
            id = R.id.container;
            ConstraintLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }
            id = com.xxx.uuu.R.id.title;
            // The title view must be an ImageView in this layout, whereas the word item binding
            // reads the same id as a text view.
            ImageView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new RedBagItemImageBinding((ConstraintLayout) rootView, imageView,
                    containerLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a recycler item whose root is a CardView containing one required ImageView. inflate
 * creates the view from its layout resource and hands it to bind. bind finds the image by id,
 * fails with the resource name if the image is absent, and casts the root to CardView.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LockScreenConfigNormalRecycleItemBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;


    @Override
    @NonNull
    public CardView getRoot() {
        return this.cardView;
    }

    public LockScreenConfigNormalRecycleItemBinding(@NonNull CardView cardView, @NonNull ImageView imageView) {

        this.cardView = cardView;
        this.imageView = imageView;
    }

    @NonNull
    public static LockScreenConfigNormalRecycleItemBinding bind(@NonNull View root) {
        // LockScreenConfigCheckedRecycleItemBinding looks up this same id, so both item layouts
        // must contain a view with it.
        int id = 2131231076;
        ImageView imageView = root.findViewById(id);
        if (null == imageView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // A root that is not a CardView throws ClassCastException, but only after the image lookup
        // passes.
        return new LockScreenConfigNormalRecycleItemBinding(((CardView) root), imageView );

    }
    @NonNull
    public static LockScreenConfigNormalRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view gets layout params from parent without being attached. attachToParent true with
        // a null parent fails at addView.
        android.view.View view = inflater.inflate(2131427597, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}

/*
 * Wraps a recycler item whose root is a CardView containing one required ImageView. inflate builds
 * the view from a layout resource and passes it to bind. bind finds the image by id, throws
 * NullPointerException naming the id if the image is absent, and then casts the root to CardView.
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

public final class LockScreenConfigCheckedRecycleItemBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;


    @Override
    @NonNull
    public CardView getRoot() {
        return this.cardView;
    }

    public LockScreenConfigCheckedRecycleItemBinding(@NonNull CardView cardView, @NonNull ImageView imageView) {

        this.cardView = cardView;
        this.imageView = imageView;
    }

    @NonNull
    public static LockScreenConfigCheckedRecycleItemBinding bind(@NonNull View root) {
        // LockScreenConfigNormalRecycleItemBinding looks up the same view id; the two classes
        // differ only in the layout each inflates.
        int id = 2131231076;
        ImageView imageView = root.findViewById(id);
        if (null == imageView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // A root that is not a CardView throws ClassCastException here, after the image lookup has
        // succeeded.
        return new LockScreenConfigCheckedRecycleItemBinding(((CardView) root), imageView );

    }
    @NonNull
    public static LockScreenConfigCheckedRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the view layout params from that parent.
        // attachToParent true with a null parent throws NullPointerException at addView.
        android.view.View view = inflater.inflate(2131427595, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}

/*
 * Binds the view_sign_in_layout layout, rooted at a CardView, to typed fields. inflateAndAttach
 * creates the tree and passes it to bind. bind requires the rv_sign_in, tv_sign_in_days and
 * tv_title views and reports the first absent one in a NullPointerException. When all three are
 * found, the constructor stores the root, the RecyclerView and both TextViews.
 */
package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.reward.R;

public final class ViewSignInLayoutBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final RecyclerView signInRecycler;

    @NonNull
    public final TextView tvSignInDays;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvSignInDays and tvTitle are both TextViews, so the argument order must match bind's lookups
     * to keep them apart.
     */
    public ViewSignInLayoutBinding(@NonNull CardView rootView,
                                @NonNull RecyclerView rvSignIn, @NonNull TextView tvSignInDays,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.signInRecycler = rvSignIn;
        this.tvSignInDays = tvSignInDays;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSignInLayoutBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Despite the method name, the inflater is told not to attach. Attaching happens only
        // through addView when attachToParent is true, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.view_sign_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSignInLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checked first, so rv_sign_in is named whenever it is absent, even if the TextViews
            // are missing as well.
            id = R.id.rv_sign_in;
            RecyclerView rvSignIn = rootView.findViewById(id);
            if (rvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_days;
            TextView tvSignInDays = rootView.findViewById(id);
            if (tvSignInDays == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The CardView cast happens after all three lookups, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new ViewSignInLayoutBinding((CardView) rootView, rvSignIn, tvSignInDays, tvTitle);
        }
        // Produces the full resource name, for example one ending in ":id/tv_sign_in_days".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

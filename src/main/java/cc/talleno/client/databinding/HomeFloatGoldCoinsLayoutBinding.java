/*
 * Binds a ConstraintLayout holding a guideline and eight TextViews, with no data binding
 * expressions. bind looks up each child by ID and fails on the first one absent; otherwise it
 * builds an instance that keeps the root and the TextViews in final fields.
 * HomeFragmentBindingImpl calls bind on the root of the included layout.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class HomeFloatGoldCoinsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv100;

    @NonNull
    public final TextView tv1000;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv30;

    @NonNull
    public final TextView tv300;

    @NonNull
    public final TextView tv500;

    /**
     * Receives views that bind has already found; rootView becomes what getRoot returns.
     */
    public HomeFloatGoldCoinsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root, @NonNull Guideline guideline, @NonNull TextView tv1,
            @NonNull TextView tv10, @NonNull TextView tv100, @NonNull TextView tv1000,
            @NonNull TextView tv3, @NonNull TextView tv30, @NonNull TextView tv300,
            @NonNull TextView tv500) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv100 = tv100;
        this.tv1000 = tv1000;
        this.tv3 = tv3;
        this.tv30 = tv30;
        this.tv300 = tv300;
        this.tv500 = tv500;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFloatGoldCoinsLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the failure message can name the view that was
        // not found.
        int id;
        // In this labeled block, any missing view breaks out to the throw below and skips the
        // constructor.
        missingId: {
            // The cast is unchecked, so a root that is not a ConstraintLayout throws
            // ClassCastException before any lookup.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = 2131231016;
            // findViewById searches rootView and its descendants and returns null when none has
            // the ID.
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131232394;
            // Checks run top to bottom and the first miss wins, so lookup order only decides which
            // ID the error reports.
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131232395;
            TextView tv10 = rootView.findViewById(id);
            if (tv10 == null) {
                break missingId;
            }

            id = 2131232396;
            TextView tv100 = rootView.findViewById(id);
            if (tv100 == null) {
                break missingId;
            }

            id = 2131232397;
            TextView tv1000 = rootView.findViewById(id);
            if (tv1000 == null) {
                break missingId;
            }

            id = 2131232398;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = 2131232399;
            TextView tv30 = rootView.findViewById(id);
            if (tv30 == null) {
                break missingId;
            }

            id = 2131232401;
            TextView tv300 = rootView.findViewById(id);
            if (tv300 == null) {
                break missingId;
            }

            id = 2131232402;
            TextView tv500 = rootView.findViewById(id);
            if (tv500 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new HomeFloatGoldCoinsLayoutBinding((ConstraintLayout) rootView, root, guideline,
                    tv1, tv10, tv100, tv1000, tv3, tv30, tv300, tv500);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        // It throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException when the layout lacks a required child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the freshman_multiple_dialog layout, rooted at a ConstraintLayout, to typed fields. Only
 * the three-argument inflate exists, so callers pass null and false to get a detached tree. bind
 * requires thirteen views by id, including three Guidelines, and throws a NullPointerException for
 * the first one it cannot find. When all are found, it passes them to the constructor, which
 * exposes the button, one image and one text as fields.
 */
package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.android.reward.R;

public final class FreshmanMultipleDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView disveryIv2;

    @NonNull
    public final TextView disveryTv1;

    /**
     * Argument positions follow bind's lookup order. Many arguments share a type (ImageView,
     * TextView, Guideline), so a reordering compiles and silently misassigns views.
     */
    public FreshmanMultipleDialogBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout disveryCl,
                                          @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
                                          @NonNull ImageView disveryIv, @NonNull ImageView disveryIv2, @NonNull TextView disveryTv1,
                                          @NonNull TextView disveryTv2, @NonNull TextView disveryTv3, @NonNull TextView disveryTv4,
                                          @NonNull TextView disveryTv5) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.disveryIv2 = disveryIv2;
        this.disveryTv1 = disveryTv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreshmanMultipleDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. parent only supplies layout params, and the addView
        // below performs the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.freshman_multiple_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreshmanMultipleDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in this fixed order, so btn_action is reported first whenever it is
            // absent, regardless of other gaps.
            id = R.id.btn_action;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout disveryCl = rootView.findViewById(id);
            if (disveryCl == null) {
                break missingId;
            }

            // Guideline is a View subclass, so findViewById finds it like any child. Each of the
            // three guideline ids is required, and a layout missing one fails here.
            id = R.id.guideline_h_15;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline_h_51;
            Guideline guideline4 = rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.guideline_h_92;
            Guideline guideline5 = rootView.findViewById(id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView disveryIv = rootView.findViewById(id);
            if (disveryIv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // The local name differs from the id; this is the iv_close view that ends up in the
            // disveryIv2 field.
            ImageView disveryIv2 = rootView.findViewById(id);
            if (disveryIv2 == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            // The view under tv_coin_num, stored in disveryTv1.
            TextView disveryTv1 = rootView.findViewById(id);
            if (disveryTv1 == null) {
                break missingId;
            }

            id = R.id.tv_coin_unit;
            TextView disveryTv2 = rootView.findViewById(id);
            if (disveryTv2 == null) {
                break missingId;
            }

            id = R.id.tv_congratulations;
            TextView disveryTv3 = rootView.findViewById(id);
            if (disveryTv3 == null) {
                break missingId;
            }

            id = R.id.tv_only_freshman;
            TextView disveryTv4 = rootView.findViewById(id);
            if (disveryTv4 == null) {
                break missingId;
            }

            // tv_withdraw is the last check, so it is reported only when all earlier ids are
            // present.
            id = R.id.tv_withdraw;
            TextView disveryTv5 = rootView.findViewById(id);
            if (disveryTv5 == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups pass. The ConstraintLayout cast can still
            // throw ClassCastException for a root of another type.
            return new FreshmanMultipleDialogBinding((ConstraintLayout) rootView, actionButton,
                    disveryCl, guideline3, guideline4, guideline5, disveryIv, disveryIv2, disveryTv1,
                    disveryTv2, disveryTv3, disveryTv4, disveryTv5);
        }
        // The exception message carries the full resource name, for example one ending in
        // ":id/tv_coin_unit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

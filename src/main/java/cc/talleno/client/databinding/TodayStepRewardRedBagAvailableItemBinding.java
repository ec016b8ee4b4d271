/*
 * Binds an item with a money image and an amount text, whose root must be a ConstraintLayout,
 * either from an existing view through bind or by inflating its layout through inflate. bind
 * checks five required children in order and throws NullPointerException naming the first missing
 * resource. The constructor then keeps only the root, imgMoney and tvAmount, and drops both
 * guidelines and imgA once their presence has been confirmed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class TodayStepRewardRedBagAvailableItemBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout rootHor;

    @NonNull
    public final ImageView imgMoney;

    @NonNull
    public final TextView tvAmount;

    /**
     * guideline1, guideline2 and imgA are accepted so bind can pass every child it found, but none
     * of them is stored.
     */
    public TodayStepRewardRedBagAvailableItemBinding(@NonNull final ConstraintLayout rootHor,
            @NonNull final Guideline guideline1, @NonNull final Guideline guideline2,
            @NonNull final ImageView imgA, @NonNull final ImageView imgMoney,
            @NonNull final TextView tvAmount) {
        this.rootHor = rootHor;
        this.imgMoney = imgMoney;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static TodayStepRewardRedBagAvailableItemBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup returns null and breaks out, the
        // throw below reports that lookup's resource; for example, if both guidelines exist but
        // imgA does not, the message names imgA's ID.
        missingId: {
            final Guideline guideline1;
            id = 2131231018;
            guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            final Guideline guideline2;
            id = 2131231021;
            guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            final ImageView imgA;
            id = 2131231076;
            imgA = rootView.findViewById(id);
            if (imgA == null) {
                break missingId;
            }

            final ImageView imgMoney;
            id = 2131231106;
            imgMoney = rootView.findViewById(id);
            if (imgMoney == null) {
                break missingId;
            }

            final TextView tvAmount;
            id = 2131232448;
            tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, and only after all
            // five lookups have succeeded.
            return new TodayStepRewardRedBagAvailableItemBinding((ConstraintLayout) rootView, guideline1, guideline2, imgA, imgMoney, tvAmount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TodayStepRewardRedBagAvailableItemBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflates without attaching, so the root is added below only when attachToParent
        // is true, and in that case parent must be non-null.
        final View root = inflater.inflate(2131427713, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootHor;
    }
}

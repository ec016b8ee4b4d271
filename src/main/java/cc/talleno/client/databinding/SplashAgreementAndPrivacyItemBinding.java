/*
 * Binds one agreement or privacy item, whose root must be a ConstraintLayout, by looking up its
 * icon, title and description in that order. The first lookup that returns null ends the labeled
 * block, and the throw reports the resource name of the ID held in id at that moment.
 * SplashAgreementAndPolicyFragmentBinding calls bind once for each of its three items.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SplashAgreementAndPrivacyItemBinding implements ViewBinding
{
    /**
     * Holds the root ConstraintLayout that bind casts rootView to and that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootFrame;

    @NonNull
    public final ImageView tCltDesIc;

    @NonNull
    public final TextView tCltDesTitle;

    @NonNull
    public final TextView tDescription;

    public SplashAgreementAndPrivacyItemBinding(@NonNull final ConstraintLayout rootFrame,
            @NonNull final ImageView tCltDesIc, @NonNull final TextView tCltDesTitle,
            @NonNull final TextView tDescription) {
        this.rootFrame = rootFrame;
        this.tCltDesIc = tCltDesIc;
        this.tCltDesTitle = tCltDesTitle;
        this.tDescription = tDescription;
    }

    @NonNull
    public static SplashAgreementAndPrivacyItemBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            final ImageView tCltDesIc;
            id = 2131231115;
            tCltDesIc = rootView.findViewById(id);
            if (tCltDesIc == null) {
                break missingId;
            }

            final TextView tCltDesTitle;
            id = 2131232443;
            tCltDesTitle = rootView.findViewById(id);
            if (tCltDesTitle == null) {
                break missingId;
            }

            final TextView tDescription;
            id = 2131232444;
            tDescription = rootView.findViewById(id);
            if (tDescription == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // three lookups have succeeded.
            return new SplashAgreementAndPrivacyItemBinding((ConstraintLayout) rootView, tCltDesIc, tCltDesTitle, tDescription);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootFrame;
    }
}

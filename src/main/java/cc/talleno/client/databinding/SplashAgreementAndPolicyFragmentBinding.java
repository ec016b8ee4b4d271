/*
 * Binds the agreement and privacy screen, whose root must be a FrameLayout, either from an
 * existing view through bind or by inflating its layout through inflate. bind looks up fourteen
 * required children one after another, wraps three of them in
 * SplashAgreementAndPrivacyItemBinding, and stops at the first missing one with a
 * NullPointerException that names that resource. The constructor keeps the root, the three item
 * bindings and six text views. The other five children are checked for presence and then dropped.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SplashAgreementAndPolicyFragmentBinding implements ViewBinding
{
    /**
     * bind builds each item binding from one of three item views, and each holds that item's icon,
     * title and description.
     */
    @NonNull
    public final SplashAgreementAndPrivacyItemBinding itemFirst;

    @NonNull
    public final SplashAgreementAndPrivacyItemBinding itemSecond;

    @NonNull
    public final SplashAgreementAndPrivacyItemBinding itemThird;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView tAgreement;

    @NonNull
    public final TextView tCltDesTitle;

    @NonNull
    public final TextView tCltDesUnAgree;

    @NonNull
    public final TextView tPrivacy;

    @NonNull
    public final TextView tCltDesPrivacy;

    @NonNull
    public final TextView tCltDesAgreeAndCtu;

    /**
     * Parameters follow bind's lookup order, with the root placed first, but only ten of them are
     * stored; rootCard, both guide views, tCltDesIc and viewForDecoration are accepted only so
     * bind can pass every child it found.
     */
    public SplashAgreementAndPolicyFragmentBinding(@NonNull final FrameLayout rootFrame,
            @NonNull final ConstraintLayout rootCard,
            @NonNull final Guideline guidelineForHorizontalBottom,
            @NonNull final SplashAgreementAndPrivacyItemBinding itemFirst,
            @NonNull final SplashAgreementAndPrivacyItemBinding itemSecond,
            @NonNull final SplashAgreementAndPrivacyItemBinding itemThird,
            @NonNull final ImageView tCltDesIc, @NonNull final Space guidelineForTTitle,
            @NonNull final TextView tCltDesTitle, @NonNull final TextView tCltDesPrivacy,
            @NonNull final TextView tAgreement, @NonNull final TextView tPrivacy,
            @NonNull final TextView tCltDesUnAgree,
            @NonNull final TextView tCltDesAgreeAndCtu,
            @NonNull final View viewForDecoration) {
        this.rootFrame = rootFrame;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.tCltDesTitle = tCltDesTitle;
        this.tAgreement = tAgreement;
        this.tPrivacy = tPrivacy;
        this.tCltDesUnAgree = tCltDesUnAgree;
        this.tCltDesPrivacy = tCltDesPrivacy;
        this.tCltDesAgreeAndCtu = tCltDesAgreeAndCtu;
    }

    @NonNull
    public static SplashAgreementAndPolicyFragmentBinding bind(@NonNull final View rootView) {
        // id always holds the ID of the most recent lookup, so after a break it names the view
        // that was missing; for example, if the first two lookups succeed and the third returns
        // null, the message names the first item's resource.
        int id;
        // Each failed lookup breaks out of this labeled block to the single throw below, which
        // avoids repeating the message code at every check.
        missingId: {
            final ConstraintLayout constraintLayout;
            id = 2131230880;
            constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            final Guideline guidelineForHorizontalBottom;
            id = 2131231023;
            guidelineForHorizontalBottom = rootView.findViewById(id);
            if (guidelineForHorizontalBottom == null) {
                break missingId;
            }

            final SplashAgreementAndPrivacyItemBinding itemFirst;
            id = 2131231065;
            final View itemFirstBindingView = rootView.findViewById(id);
            if (itemFirstBindingView == null) {
                break missingId;
            }
            // A found item view is bound immediately, so a missing child inside it throws from
            // SplashAgreementAndPrivacyItemBinding.bind before any later lookup here runs.
            itemFirst = SplashAgreementAndPrivacyItemBinding.bind(itemFirstBindingView);

            final SplashAgreementAndPrivacyItemBinding itemSecond;
            id = 2131231067;
            final View itemSecondBindingView = rootView.findViewById(id);
            if (itemSecondBindingView == null) {
                break missingId;
            }
            itemSecond = SplashAgreementAndPrivacyItemBinding.bind(itemSecondBindingView);

            final SplashAgreementAndPrivacyItemBinding itemThird;
            id = 2131231073;
            final View itemThirdBindingView = rootView.findViewById(id);
            if (itemThirdBindingView == null) {
                break missingId;
            }
            itemThird = SplashAgreementAndPrivacyItemBinding.bind(itemThirdBindingView);

            final ImageView tCltDesIc;
            id = 2131231116;
            tCltDesIc = rootView.findViewById(id);
            if (tCltDesIc == null) {
                break missingId;
            }

            final Space guidelineForTTitle;
            id = 2131232008;
            guidelineForTTitle = rootView.findViewById(id);
            if (guidelineForTTitle == null) {
                break missingId;
            }

            final TextView tCltDesTitle;
            id = 2131232439;
            tCltDesTitle = rootView.findViewById(id);
            if (tCltDesTitle == null) {
                break missingId;
            }

            final TextView tCltDesPrivacy;
            id = 2131232440;
            tCltDesPrivacy = rootView.findViewById(id);
            if (tCltDesPrivacy == null) {
                break missingId;
            }

            final TextView tAgreement;
            id = 2131232441;
            tAgreement = rootView.findViewById(id);
            if (tAgreement == null) {
                break missingId;
            }

            final TextView tPrivacy;
            id = 2131232442;
            tPrivacy = rootView.findViewById(id);
            if (tPrivacy == null) {
                break missingId;
            }

            final TextView tCltDesUnAgree;
            id = 2131232445;
            tCltDesUnAgree = rootView.findViewById(id);
            if (tCltDesUnAgree == null) {
                break missingId;
            }

            final TextView tCltDesAgreeAndCtu;
            id = 2131232446;
            tCltDesAgreeAndCtu = rootView.findViewById(id);
            if (tCltDesAgreeAndCtu == null) {
                break missingId;
            }

            final View viewForDecoration;
            id = 2131232509;
            viewForDecoration = rootView.findViewById(id);
            if (viewForDecoration == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a FrameLayout, even when
            // every child was found.
            return new SplashAgreementAndPolicyFragmentBinding((FrameLayout) rootView, constraintLayout, guidelineForHorizontalBottom, itemFirst, itemSecond, itemThird, tCltDesIc, guidelineForTTitle, tCltDesTitle, tCltDesPrivacy, tAgreement, tPrivacy, tCltDesUnAgree, tCltDesAgreeAndCtu, viewForDecoration);
        }
        // Reached only through a break, with id holding the ID of the failed lookup;
        // getResourceName turns that ID into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SplashAgreementAndPolicyFragmentBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates without attaching, so the new root is returned on its own and can be added
        // below only when the caller asks for it.
        final View root = inflater.inflate(2131427694, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null because addView is called on it
            // directly; the view is added before bind runs, so it stays in the parent even if bind
            // then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}

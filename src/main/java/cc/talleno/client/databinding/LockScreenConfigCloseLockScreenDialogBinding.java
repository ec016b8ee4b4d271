/*
 * Binds a layout rooted at a ConstraintLayout, exposing a card, two texts, an image, a
 * StrokenAnimationView and a countdown text as typed fields. bind looks up ten required children
 * by id in a fixed order and stops at the first missing one with a NullPointerException naming its
 * resource. It passes all ten to the constructor, which keeps six of them plus the root. inflate
 * creates the view and then calls bind.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.reward.view.StrokenAnimationView;

public final class LockScreenConfigCloseLockScreenDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView adContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final StrokenAnimationView savBorder;
    @NonNull
    public final TextView tvCountDown;


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Parameters arrive in bind's lookup order under different names: cardView is stored as
     * adContainer, and checkPasswordBackground as tvCountDown. cardView1 and constraintLayout are
     * not stored.
     */
    public LockScreenConfigCloseLockScreenDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView cardView, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull CardView cardView1, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull StrokenAnimationView pathStrokenAnimationView, @NonNull TextView checkPasswordBackground, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.adContainer = cardView;
        // textView1 and textView2 are the views bind found as titleText and messageText.
        this.titleText = textView1;
        this.messageText = textView2;
        this.iconView = imageView1;
        // iconView stores the third image argument, while the later imageView2 argument is
        // dropped.
        this.savBorder = pathStrokenAnimationView;
        // tvCountDown receives the view bind found under the ninth id; the tenth, passed as
        // textView, is not stored.
        this.tvCountDown = checkPasswordBackground;
    }

    @NonNull
    public static LockScreenConfigCloseLockScreenDialogBinding bind(@NonNull View root) {
        // the id being looked up is kept so a missing view can be reported by name
        int id = 2131230792;
        // Lookups go in a fixed order, so when several views are missing, the error names the
        // first one in this sequence.
        CardView cardView = root.findViewById(id);
        if (null == cardView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131230824;
        TextView titleText = root.findViewById(id);
        if (null == titleText) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131230825;
        TextView messageText = root.findViewById(id);
        if (null == messageText) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131230914;
        CardView cardView1 = root.findViewById(id);
        if (null == cardView1) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131230986;
        ConstraintLayout constraintLayout = root.findViewById(id);
        if (null == constraintLayout) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131231084;
        // The view found here becomes iconView; the next lookup, imageView1, is passed in the
        // constructor's imageView2 slot.
        ImageView iconView = root.findViewById(id);
        if (null == iconView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131231118;
        ImageView imageView1 = root.findViewById(id);
        if (null == imageView1) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131231964;
        // The view at this id must be a StrokenAnimationView, since it is stored as savBorder.
        StrokenAnimationView animationView = root.findViewById(id);
        if (null == animationView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131232373;
        // This view ends up in tvCountDown.
        TextView checkPasswordBackground = root.findViewById(id);
        if (null == checkPasswordBackground) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131232458;
        TextView textView = root.findViewById(id);
        if (null == textView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The root is cast only after all ten lookups succeed, so a wrong root type raises
        // ClassCastException only when every child exists.
        return new LockScreenConfigCloseLockScreenDialogBinding(((ConstraintLayout) root), cardView, titleText, messageText, cardView1, constraintLayout, iconView, imageView1, animationView, checkPasswordBackground, textView );

    }
    @NonNull
    public static LockScreenConfigCloseLockScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false lets the parent provide layout params. A null
        // parent with attachToParent true throws NullPointerException at addView.
        android.view.View view = inflater.inflate(2131427596, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}

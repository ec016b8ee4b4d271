/*
 * Wraps an already inflated layout whose root is a ConstraintLayout, exposing a card, a progress
 * bar and a text view as typed fields in place of repeated findViewById calls. bind is the only
 * entry point here. It looks up the three children by id, stops at the first missing one, and
 * hands all of them to the constructor.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeWithdrawProgressLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressTooltips;


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * bind passes the same root for both layout parameters; only the first is stored and
     * rootLayout1 is not kept.
     */
    public HomeWithdrawProgressLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout rootLayout1, @NonNull CardView cardView, @NonNull ProgressBar progressBar, @NonNull TextView progressTooltips) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.progressTooltips = progressTooltips;
    }

    @NonNull
    public static HomeWithdrawProgressLayoutBinding bind(@NonNull View root) {
        // The cast throws ClassCastException before any child lookup if the view handed in is not
        // a ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // the id being looked up is kept so a missing view can be reported by name
        int id = 2131230920;
        // findViewById searches the root and its descendants; a null result means the layout lacks
        // this id and ends binding with the resource name in the message.
        CardView cardView = root.findViewById(id);
        if (null == cardView) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131231919;
        ProgressBar progressBar = root.findViewById(id);
        if (null == progressBar) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = 2131232459;
        TextView progressTooltips = root.findViewById(id);
        if (null == progressTooltips) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // Every lookup above has succeeded by this point, so none of the stored fields is null.
        return new HomeWithdrawProgressLayoutBinding(rootLayout, rootLayout, cardView, progressBar, progressTooltips );

    }
}

/*
 * Binds a list-item layout by looking up five required child views under a given root. It fails
 * with a message naming the first missing view, and keeps only the root afterwards.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NewHandStrategyItem1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind checks the five child views but this constructor does not store them, so getRoot is the
     * only access this type offers.
     */
    public NewHandStrategyItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
                                        @NonNull TextView tv1, @NonNull TextView tv2,
                                        @NonNull TextView tv3, @NonNull TextView tv4) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewHandStrategyItem1Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break straight to the error path. The
        // variable id still holds the id that was not found, so the exception names that view.
        missingId:
        {
            id = 2131231121;
            ImageView ivState = rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = 2131232368;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131232369;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = 2131232370;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = 2131232458;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws ClassCastException before
            // any binding is returned.
            return new NewHandStrategyItem1Binding((ConstraintLayout) rootView, ivState, tv1, tv2, tv3, tv4);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

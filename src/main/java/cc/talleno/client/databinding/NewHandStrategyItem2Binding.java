/*
 * Binds the second list-item layout. bind requires three child views under the root, and the
 * binding keeps the root and two text views. The activity binding above uses it for two separate
 * included sub-trees.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NewHandStrategyItem2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    /**
     * tv1 becomes detailText and tv2 becomes titleText, while ivState is checked by bind but not
     * kept.
     */
    public NewHandStrategyItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
                                        @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.detailText = tv1;
        this.titleText = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewHandStrategyItem2Binding bind(@NonNull View rootView) {
        int id;
        // Same labelled-block pattern: a null lookup breaks out with id set to the missing view,
        // which the exception then names.
        missingId:
        {
            // This id is also the first lookup of the first item binding, and the third id here
            // matches that binding's tv4. The two layouts therefore share those ids.
            id = 2131231121;
            ImageView ivState = rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = 2131232367;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = 2131232458;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            return new NewHandStrategyItem2Binding((ConstraintLayout) rootView, ivState, tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

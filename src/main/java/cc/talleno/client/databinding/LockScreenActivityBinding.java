/*
 * Declares typed view fields for an activity layout bound through data binding, and
 * LockScreenActivityBindingImpl supplies the views. The constructor accepts thirteen views in the
 * order the subclass passes them but stores six: the root ConstraintLayout, the card, the first
 * image, the toolbar and two text views. The remaining images, both text clocks and two text views
 * are accepted only as arguments.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LockScreenActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
        @NonNull
        public final CardView cardView;
        @NonNull
        public final ImageView imageView;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final TextView primaryText;
        @NonNull
        public final TextView secondaryText;

    public LockScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
				, @NonNull ConstraintLayout rootLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextClock textClock, @NonNull TextClock textClock1, @NonNull Toolbar toolbar, @NonNull TextView textView3, @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull TextView textView6
				) {
        // Hands the count of observed fields, 0 from the subclass, to ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

					this.rootLayout = rootLayout;

					this.cardView = cardView;

					this.imageView = imageView;

					this.toolbar = toolbar;

					this.primaryText = primaryText;

					this.secondaryText = secondaryText;

    }
}

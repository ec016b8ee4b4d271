/*
 * Declares typed view fields for an activity layout bound through data binding, and
 * LockScreenConfigActivityBindingImpl supplies the views. Of the twelve views the constructor
 * accepts, it stores six: the button, the root ConstraintLayout, the InternalRecyclerView, the
 * toolbar and two text views. The image views, text clocks and textView3 are taken only to match
 * the subclass's call.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public abstract class LockScreenConfigActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton button;
        @NonNull
        public final ConstraintLayout rootLayout;
        @NonNull
        public final InternalRecyclerView recyclerView;
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final TextView primaryText;
        @NonNull
        public final TextView secondaryText;

    public LockScreenConfigActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
				, @NonNull AppCompatButton button, @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull InternalRecyclerView recyclerView, @NonNull TextClock textClock, @NonNull TextClock textClock1, @NonNull Toolbar toolbar, @NonNull TextView textView3, @NonNull TextView primaryText, @NonNull TextView secondaryText
				) {
        // Passes the observed-field count, 0 from the subclass, to ViewDataBinding first, as Java
        // requires before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);

					this.button = button;

					this.rootLayout = rootLayout;

					this.recyclerView = recyclerView;

					this.toolbar = toolbar;

					this.primaryText = primaryText;

					this.secondaryText = secondaryText;

    }
}

/*
 * Declares typed fields for an activity layout whose two included sections are held as nested
 * LogOffItemBinding objects, and LogOffActivityBindingImpl fills them. The constructor accepts
 * nine arguments and keeps four: the button, both item bindings and the toolbar.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LogOffActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton button;
        @NonNull
        public final LogOffItemBinding firstItem;
        @NonNull
        public final LogOffItemBinding secondItem;
        @NonNull
        public final Toolbar toolbar;

    public LogOffActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
				, @NonNull AppCompatButton button, @NonNull ConstraintLayout constraintLayout, LogOffItemBinding firstItem, LogOffItemBinding secondItem, @NonNull ImageView imageView, @NonNull Toolbar toolbar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5
				) {
        super(_bindingComponent, _root, _localFieldCount);

					this.button = button;

					this.firstItem = firstItem;

					this.secondItem = secondItem;

					this.toolbar = toolbar;

    }
}

/*
 * Abstract data-binding base for the video fragment layout that holds its FrameLayout container;
 * VideoFragmentBindingImpl supplies the view lookup and binding logic.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}

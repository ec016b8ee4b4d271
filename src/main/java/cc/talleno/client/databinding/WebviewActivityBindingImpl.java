/*
 * Binds a screen layout whose root LinearLayout holds a toolbar, a text view and a FrameLayout.
 * mapBindings fills a four-slot array from the root, and the second constructor casts the slots
 * into the fields of WebviewActivityBinding. A single dirty-flag word records whether a binding
 * pass is due; each pass only clears it, since nothing is stored or observed.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebviewActivityBindingImpl extends WebviewActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // View id to slot: 1 becomes the Toolbar, 2 the TextView, 3 the FrameLayout; slot 0 is the
        // root, located without an id.
        sViewsWithIds.put(2131232086, 1);
        sViewsWithIds.put(2131232093, 2);
        sViewsWithIds.put(2131230988, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WebviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a pass does; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

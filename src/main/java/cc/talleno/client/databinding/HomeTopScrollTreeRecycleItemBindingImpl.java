/*
 * Binds a layout holding one ImageView through the data binding runtime, with no variables or
 * expressions to apply. The first constructor has mapBindings scan the root into a one-slot array,
 * and the second constructor takes the image view from slot 0. After that the class only tracks a
 * dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeTopScrollTreeRecycleItemBindingImpl extends HomeTopScrollTreeRecycleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Nonzero means a rebind is pending; it starts at -1, the constructor's invalidateAll sets it
     * to 1, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ImageView imageView;

    // ---------------------------------------------------------------- Constructor
    public HomeTopScrollTreeRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are both null, so no view is placed by id and the single
        // slot is filled from the view's binding tag.
        this((DataBindingComponent)bindingComponent, (View)root, (Object[])androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent)bindingComponent, (android.view.View)root, (int)1, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
    }

    public HomeTopScrollTreeRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        super(bindingComponent, root, 0
                );
        this.imageView = (android.widget.ImageView) varargs[0];
        // Clears the tag that mapBindings used to place this view in slot 0.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

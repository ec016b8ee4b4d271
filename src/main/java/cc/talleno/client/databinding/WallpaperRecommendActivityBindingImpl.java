/*
 * Binds a screen layout made of a root LinearLayout, a toolbar, two text views and an
 * InternalRecyclerView. The first constructor has mapBindings walk the root into a five-slot
 * array. The second casts those slots into the base-class fields and keeps the root itself. One
 * dirty-flag word is the only binding state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WallpaperRecommendActivityBindingImpl extends WallpaperRecommendActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each key is a view id and each value its slot: slot 1 is cast to Toolbar, 2 and 3 to
        // TextView, 4 to InternalRecyclerView, while slot 0, the root, has no entry.
        sViewsWithIds.put(2131232086, 1);
        sViewsWithIds.put(2131232093, 2);
        sViewsWithIds.put(2131232088, 3);
        sViewsWithIds.put(2131231938, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WallpaperRecommendActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WallpaperRecommendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.android.base.view.InternalRecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links root to this binding so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first binding pass due right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

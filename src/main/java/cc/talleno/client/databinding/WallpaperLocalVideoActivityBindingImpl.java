/*
 * Concrete binding for the local video wallpaper screen. A static table assigns three child view
 * IDs to slots, mapBindings fills a four-slot array from the view tree, and the constructor casts
 * each slot to its view type and hands them to the base class. No variables or observable fields
 * are bound, so the only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public class WallpaperLocalVideoActivityBindingImpl extends WallpaperLocalVideoActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view IDs and values are slots in the bindings array. Slot 0 is reserved for the
        // root, so these use slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232086, 1);
        sViewsWithIds.put(2131232093, 2);
        sViewsWithIds.put(2131231938, 3);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public WallpaperLocalVideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WallpaperLocalVideoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table above: the view keyed to slot 3 becomes the recycler view,
        // slot 1 the toolbar and slot 2 the title text.
        super(bindingComponent, root, 0
                , (InternalRecyclerView) bindings[3]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
        );
        // The root must be a LinearLayout for this cast. Its tag is cleared after mapping, and
        // setRootTag then links this binding to the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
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

    /* Flag for invalidateAll()s dirty variable */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

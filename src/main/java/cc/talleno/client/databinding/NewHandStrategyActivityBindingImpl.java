/*
 * Wraps an activity layout's view tree. The one-argument constructor walks the root once through
 * mapBindings into a 14-slot array, and the three-argument constructor passes those slots, cast to
 * their view types, to the superclass. Three included sub-trees become nested item bindings. No
 * variables are bound, so the dirty-flag methods only track whether a rebind was requested:
 * invalidateAll sets a flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewHandStrategyActivityBindingImpl extends NewHandStrategyActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots here run from 2 to
        // 13, so the size 14 passed to mapBindings must exceed the largest slot.
        sViewsWithIds.put(2131231889, 2);
        sViewsWithIds.put(2131231890, 3);
        sViewsWithIds.put(2131231891, 4);
        sViewsWithIds.put(2131232091, 5);
        sViewsWithIds.put(2131232093, 6);
        sViewsWithIds.put(2131232438, 7);
        sViewsWithIds.put(2131232437, 8);
        sViewsWithIds.put(2131231090, 9);
        sViewsWithIds.put(2131231091, 10);
        sViewsWithIds.put(2131231092, 11);
        sViewsWithIds.put(2131231093, 12);
        sViewsWithIds.put(2131231083, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public NewHandStrategyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public NewHandStrategyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which observes nothing. Slots 2, 3 and
        // 4 become item bindings only when mapBindings found a view for them, and are null
        // otherwise. Slots 3 and 4 both use the second item binding type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , bindings[2] != null ? NewHandStrategyItem1Binding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? NewHandStrategyItem2Binding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? NewHandStrategyItem2Binding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the root and of slot 0 once the views have been mapped.
        this.root.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the single flag this class uses, and any non-zero value means a rebind
                // is pending.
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
        // No variable is stored, and the method returns true for any id.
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
            // A pass only clears the flags, because no view value depends on a variable.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

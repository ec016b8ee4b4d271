/*
 * Concrete binding for the layout behind MorningEveningClockInActivityBinding. mapBindings places
 * the root in slot 0 and sixteen id-mapped views in slots 1 to 16. The second constructor casts
 * each slot into the order the base constructor expects, and mDirtyFlags then records whether a
 * rebind is pending. No variables or expressions exist, so executeBindings only clears that flag.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MorningEveningClockInActivityBindingImpl extends MorningEveningClockInActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put sends a view id to a slot. For example, the id mapped to slot 16 ends up as the
        // AppCompatButton, the first view handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230875, 1);
        sViewsWithIds.put(2131232505, 2);
        sViewsWithIds.put(2131231089, 3);
        sViewsWithIds.put(2131231022, 4);
        sViewsWithIds.put(2131231013, 5);
        sViewsWithIds.put(2131231119, 6);
        sViewsWithIds.put(2131230872, 7);
        sViewsWithIds.put(2131232500, 8);
        sViewsWithIds.put(2131232506, 9);
        sViewsWithIds.put(2131232086, 10);
        sViewsWithIds.put(2131232093, 11);
        sViewsWithIds.put(2131230868, 12);
        sViewsWithIds.put(2131231956, 13);
        sViewsWithIds.put(2131230870, 14);
        sViewsWithIds.put(2131232454, 15);
        sViewsWithIds.put(2131230827, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MorningEveningClockInActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public MorningEveningClockInActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to follow the base parameter list. Slot 16 comes
        // first as the button, slots 12, 14, 7 and 1 follow as the four ConstraintLayouts, and
        // slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.android.base.view.InternalRecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below then stores this binding on that
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; the initial all-ones value is replaced here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because a long write is not atomic in Java without it.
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
        // No observed fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for the layout declared in LockScreenConfigActivityBinding.
 * mapBindings fills a 13-slot array. Slots 1 to 12 come from the id map, and slot 0 holds the
 * FrameLayout found by its tag. The constructor casts the slots to the parent's parameter types,
 * keeps the FrameLayout, clears its tag and marks the binding dirty. executeBindings later only
 * resets the flag, because no variables or expressions exist.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

public class LockScreenConfigActivityBindingImpl extends LockScreenConfigActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;
    // view ids mapped to their slots in the bindings array
    static {
        // The first ten entries repeat those in LockScreenActivityBindingImpl; slots 11 and 12
        // hold the recycler view and the button here.
        sViewsWithIds.put(2131230871, 1);
        sViewsWithIds.put(2131231039, 2);
        sViewsWithIds.put(2131231094, 3);
        sViewsWithIds.put(2131232086, 4);
        sViewsWithIds.put(2131232059, 5);
        sViewsWithIds.put(2131232058, 6);
        sViewsWithIds.put(2131232344, 7);
        sViewsWithIds.put(2131231104, 8);
        sViewsWithIds.put(2131232353, 9);
        sViewsWithIds.put(2131232460, 10);
        sViewsWithIds.put(2131231955, 11);
        sViewsWithIds.put(2131230823, 12);
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;

    // ---------------------------------------------------------------- Constructor
    public LockScreenConfigActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 plus the twelve mapped ids; any id missing from the tree leaves its slot
        // null.
        this((DataBindingComponent)bindingComponent, (View)root, (Object[])androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent)bindingComponent, (android.view.View)root, (int)13, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
    }

    public LockScreenConfigActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // Slot 12 becomes button and slot 11 recyclerView, so the order follows the parent's
        // parameters rather than the slot numbers.
        super(bindingComponent, root, 0
                , (AppCompatButton) varargs[12]
                , (ConstraintLayout) varargs[1]
                , (ImageView) varargs[2]
                , (ImageView) varargs[3]
                , (ImageView) varargs[8]
                , (InternalRecyclerView) varargs[11]
                , (TextClock) varargs[6]
                , (TextClock) varargs[5]
                , (Toolbar) varargs[4]
                , (TextView) varargs[9]
                , (TextView) varargs[7]
                , (TextView) varargs[10]
                );
        this.frameLayout = (android.widget.FrameLayout) varargs[0];
        // Drops the tag once mapBindings has used it to put this view in slot 0.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the requested rebind never sees a half-built
        // binding.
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
        // Accepts every variable id and stores nothing.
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
            // Resetting the flag is the whole pass; no view changes.
            mDirtyFlags = 0;
        }
    }
}

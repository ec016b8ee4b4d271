/*
 * Builds the concrete data binding for the layout declared in LockScreenActivityBinding. The first
 * constructor has mapBindings walk the view tree into a 14-slot array. sViewsWithIds places each
 * view found by id into slots 1 to 13, and the FrameLayout found by its tag fills slot 0. The
 * second constructor casts the slots to the parent's parameter types, keeps the FrameLayout and
 * marks the binding dirty. Because there are no variables, each binding pass only clears the flag.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LockScreenActivityBindingImpl extends LockScreenActivityBinding  {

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
        sViewsWithIds.put(2131230911, 11);
        sViewsWithIds.put(2131232462, 12);
        // Slot 0 has no entry in this map; it is filled from the view's tag.
        sViewsWithIds.put(2131231125, 13);
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;

    // ---------------------------------------------------------------- Constructor
    public LockScreenActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 plus the thirteen mapped ids. A slot whose id is not
        // found in the tree stays null.
        this((DataBindingComponent)bindingComponent, (View)root, (Object[])androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent)bindingComponent, (android.view.View)root, (int)14, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
    }

    public LockScreenActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // Slots are read out of order to match the parent's parameters; for example slot 11
        // becomes cardView, slot 4 the toolbar and slot 12 the last TextView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) varargs[1]
                , (CardView) varargs[11]
                , (ImageView) varargs[2]
                , (ImageView) varargs[3]
                , (ImageView) varargs[8]
                , (ImageView) varargs[13]
                , (TextClock) varargs[6]
                , (TextClock) varargs[5]
                , (Toolbar) varargs[4]
                , (TextView) varargs[9]
                , (TextView) varargs[7]
                , (TextView) varargs[10]
                , (TextView) varargs[12]
                );
        this.frameLayout = (android.widget.FrameLayout) varargs[0];
        // Clears the tag mapBindings used to find this view, now that the view sits in its slot.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is assigned.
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

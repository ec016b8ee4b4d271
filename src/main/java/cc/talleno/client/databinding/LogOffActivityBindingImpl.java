/*
 * Builds the concrete binding for LogOffActivityBinding. mapBindings fills an 11-slot array. Slots
 * 2 to 10 come from the id map, and slots 0 and 1, absent from that map, hold the LinearLayout and
 * ConstraintLayout found by their tags. The constructor wraps slots 3 and 2 in LogOffItemBinding
 * objects, passes the rest up by type, keeps the two tagged layouts itself and marks the binding
 * dirty. With no variables, each binding pass only clears the flag.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LogOffActivityBindingImpl extends LogOffActivityBinding  {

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
        // Slots 2 and 3 hold the roots of the included sections that become secondItem and
        // firstItem.
        sViewsWithIds.put(2131231061, 2);
        sViewsWithIds.put(2131231060, 3);
        sViewsWithIds.put(2131232089, 4);
        sViewsWithIds.put(2131232093, 5);
        sViewsWithIds.put(2131230880, 6);
        sViewsWithIds.put(2131232356, 7);
        sViewsWithIds.put(2131232359, 8);
        sViewsWithIds.put(2131231126, 9);
        sViewsWithIds.put(2131230832, 10);
    }
    // views
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    // ---------------------------------------------------------------- Constructor
    public LogOffActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the two tagged layouts plus nine mapped ids; an id that is not found leaves
        // its slot null.
        this((DataBindingComponent)bindingComponent, (View)root, (Object[])androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent)bindingComponent, (android.view.View)root, (int)11, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, (android.util.SparseIntArray)sViewsWithIds));
    }

    public LogOffActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // Slot 3 becomes firstItem and slot 2 secondItem. An empty slot yields null instead of
        // calling bind.
        super(bindingComponent, root, 0
                , (AppCompatButton) varargs[10]
                , (ConstraintLayout) varargs[6]
                , varargs[3] != null ? LogOffItemBinding.bind((View) varargs[3]) : null
                , varargs[2] != null ? LogOffItemBinding.bind((View) varargs[2]) : null
                , (ImageView) varargs[9]
                , (Toolbar) varargs[4]
                , (TextView) varargs[5]
                , (TextView) varargs[7]
                , (TextView) varargs[8]
                );
        this.linearLayout = (android.widget.LinearLayout) varargs[0];
        this.linearLayout.setTag(null);
        // This is slot 1; the ConstraintLayout passed up as constraintLayout is the separate view
        // from slot 6.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) varargs[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after both tags are cleared, so the requested rebind sees a fully assigned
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
        // Reports success for every id while storing nothing.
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

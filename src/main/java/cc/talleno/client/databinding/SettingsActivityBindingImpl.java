/*
 * Builds the settings screen's binding by mapping the inflated view tree into twelve slots and
 * passing them to the superclass constructor, with seven of those slots wrapped in
 * SettingsItemBinding. The static sViewsWithIds table tells mapBindings which view ID goes to
 * which slot. Slots 0 and 1 are absent from that table, so they are filled from the views' binding
 * tags, which the constructor then clears. setVariable stores nothing, no field is observed and
 * executeBindings writes no view, so mDirtyFlags only moves between pending after invalidateAll
 * and cleared after executeBindings.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot index in the bindings array; every index here must stay
        // below the 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231070, 2);
        sViewsWithIds.put(2131231075, 3);
        sViewsWithIds.put(2131231072, 4);
        sViewsWithIds.put(2131231064, 5);
        sViewsWithIds.put(2131231066, 6);
        sViewsWithIds.put(2131231063, 7);
        sViewsWithIds.put(2131231071, 8);
        // Slot 9 is the toolbar, which the constructor casts to Toolbar.
        sViewsWithIds.put(2131232092, 9);
        sViewsWithIds.put(2131232093, 10);
        sViewsWithIds.put(2131232089, 11);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An item slot is wrapped only when mapBindings found a view for it, and null is passed
        // otherwise; SettingsItemBinding.bind throws NullPointerException if a found item lacks
        // one of its four required children.
        super(bindingComponent, root, 0
            , bindings[7] != null ? SettingsItemBinding.bind((View) bindings[7]) : null
            , bindings[5] != null ? SettingsItemBinding.bind((View) bindings[5]) : null
            , bindings[6] != null ? SettingsItemBinding.bind((View) bindings[6]) : null
            , bindings[2] != null ? SettingsItemBinding.bind((View) bindings[2]) : null
            , bindings[8] != null ? SettingsItemBinding.bind((View) bindings[8]) : null
            , bindings[4] != null ? SettingsItemBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? SettingsItemBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings place this view in slot 0; slot 1 is handled
        // the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with hasPendingBindings and executeBindings on
                // other threads, and requestRebind is called after the lock is released.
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
            // Only clears the pending flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}

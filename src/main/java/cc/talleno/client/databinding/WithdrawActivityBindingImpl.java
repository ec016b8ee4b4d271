/*
 * Builds the concrete binding for a screen layout with a root LinearLayout, a nested LinearLayout
 * and ConstraintLayout, and four included sub-layouts. The first constructor has mapBindings walk
 * the root into a 25-slot array. The second casts each slot to its view type, or wraps it with an
 * included layout's bind, and passes the results to WithdrawActivityBinding. The three containers
 * that have no id are kept as fields here. A dirty-flag word, set by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WithdrawActivityBindingImpl extends WithdrawActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Key is a view id, value its slot; slots 3 through 24 come from this table, while slots
        // 0, 1 and 2 are the id-less containers and have no entry.
        sViewsWithIds.put(2131232495, 3);
        sViewsWithIds.put(2131231052, 4);
        sViewsWithIds.put(2131231051, 5);
        sViewsWithIds.put(2131232496, 6);
        sViewsWithIds.put(2131231050, 7);
        sViewsWithIds.put(2131231049, 8);
        sViewsWithIds.put(2131232086, 9);
        sViewsWithIds.put(2131232093, 10);
        sViewsWithIds.put(2131232387, 11);
        sViewsWithIds.put(2131232376, 12);
        sViewsWithIds.put(2131232475, 13);
        sViewsWithIds.put(2131232476, 14);
        sViewsWithIds.put(2131232477, 15);
        sViewsWithIds.put(2131231129, 16);
        sViewsWithIds.put(2131232474, 17);
        sViewsWithIds.put(2131231961, 18);
        sViewsWithIds.put(2131232497, 19);
        sViewsWithIds.put(2131230985, 20);
        sViewsWithIds.put(2131232498, 21);
        sViewsWithIds.put(2131232472, 22);
        sViewsWithIds.put(2131232473, 23);
        sViewsWithIds.put(2131232499, 24);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public WithdrawActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the three containers plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public WithdrawActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included layouts arrive as root views and are wrapped here; an empty slot gives a null
        // binding, while a present root must contain every child its bind requires, or that bind
        // throws NullPointerException. Position decides the field: slot 11 is the third TextView
        // argument and becomes tvGoldCoinNumber, slot 13 the seventh and becomes tvWithdrawRecord,
        // and slot 21 becomes viewDivider4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , bindings[8] != null ? WithdrawBottomLayoutBinding.bind((android.view.View) bindings[8]) : null
            , bindings[7] != null ? WithdrawWithdrawProgressLayoutBinding.bind((android.view.View) bindings[7]) : null
            , bindings[5] != null ? WithdrawWechatBoundLayoutBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? WithdrawWechatUnboundLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[16]
            , (com.android.base.view.InternalRecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , bindings[3] != null ? WithdrawDividerBinding.bind((android.view.View) bindings[3]) : null
            , bindings[6] != null ? WithdrawDividerBinding.bind((android.view.View) bindings[6]) : null
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the root LinearLayout, slot 1 a nested LinearLayout and slot 2 a
        // ConstraintLayout; their tags are only needed for mapBindings to find them and are
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view after all fields are set.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a scrolling layout with a toolbar, a list, cards, text views and five
 * included item layouts. mapBindings fills a nineteen-slot array using sViewsWithIds. The second
 * constructor casts each slot for the base class and wraps the included item roots with
 * MineCoinMoneyItemBinding or MineItemBinding. After that, mDirtyFlags tracks pending rebinds.
 * With no variables or expressions, executeBindings only clears that flag.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends one view id to its slot in the nineteen-slot bindings array. Slots 0 to
        // 2 have no entry here; the constructor reads them as the scroll view, the constraint
        // layout and a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231845, 3);
        sViewsWithIds.put(2131231849, 4);
        sViewsWithIds.put(2131231848, 5);
        sViewsWithIds.put(2131231847, 6);
        sViewsWithIds.put(2131231846, 7);
        sViewsWithIds.put(2131232090, 8);
        sViewsWithIds.put(2131231105, 9);
        sViewsWithIds.put(2131232390, 10);
        sViewsWithIds.put(2131232411, 11);
        sViewsWithIds.put(2131232357, 12);
        sViewsWithIds.put(2131230881, 13);
        sViewsWithIds.put(2131232466, 14);
        sViewsWithIds.put(2131232371, 15);
        sViewsWithIds.put(2131231957, 16);
        sViewsWithIds.put(2131230915, 17);
        sViewsWithIds.put(2131230911, 18);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one slot for each mapped view, slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included item roots in slots 3 to 7 are each turned into their own binding: slots 3 and
        // 4 through MineCoinMoneyItemBinding, and 5 to 7 through MineItemBinding. An empty slot
        // gives null instead of calling bind. bind itself throws if an included root lacks a
        // required child.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[3] != null ? cc.talleno.client.databinding.MineCoinMoneyItemBinding.bind((android.view.View) bindings[3]) : null
            , bindings[7] != null ? cc.talleno.client.databinding.MineItemBinding.bind((android.view.View) bindings[7]) : null
            , bindings[6] != null ? cc.talleno.client.databinding.MineItemBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? cc.talleno.client.databinding.MineItemBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? cc.talleno.client.databinding.MineCoinMoneyItemBinding.bind((android.view.View) bindings[4]) : null
            , (com.android.base.view.InternalRecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each container view once mapping is done, here and for the two views
        // below.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the binding dirty so its first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used. The field starts at all ones and is replaced here
                // during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. In this class, only executeBindings brings
            // the flag back to 0.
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
        // No observable fields are registered (local field count 0), so a field change never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the step reward screen's view tree into twenty-five slots and passes twenty-three of them
 * to TodayStepRewardActivityBinding, building bindings for the error, loading and four top item
 * slots. Slots 3 to 24 are placed by view ID from sViewsWithIds. Slots 0, 1 and 2 are absent from
 * that table and come from binding tags, which the constructor clears. setVariable stores nothing
 * and no field is observed, so the dirty flag only marks a pending rebind.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodayStepRewardActivityBindingImpl extends TodayStepRewardActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twenty-two entries cover slots 3 through 24, and each index must stay below the 25
        // passed to mapBindings.
        sViewsWithIds.put(2131232098, 3);
        sViewsWithIds.put(2131232097, 4);
        sViewsWithIds.put(2131232099, 5);
        sViewsWithIds.put(2131232096, 6);
        sViewsWithIds.put(2131231788, 7);
        sViewsWithIds.put(2131231787, 8);
        sViewsWithIds.put(2131231076, 9);
        sViewsWithIds.put(2131232506, 10);
        sViewsWithIds.put(2131232086, 11);
        sViewsWithIds.put(2131232093, 12);
        sViewsWithIds.put(2131232510, 13);
        sViewsWithIds.put(2131232003, 14);
        sViewsWithIds.put(2131232004, 15);
        sViewsWithIds.put(2131232005, 16);
        sViewsWithIds.put(2131230878, 17);
        sViewsWithIds.put(2131232427, 18);
        sViewsWithIds.put(2131231962, 19);
        sViewsWithIds.put(2131232426, 20);
        sViewsWithIds.put(2131230876, 21);
        sViewsWithIds.put(2131232416, 22);
        sViewsWithIds.put(2131230921, 23);
        sViewsWithIds.put(2131231803, 24);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TodayStepRewardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public TodayStepRewardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than in slot order; for
        // example, topItemOne comes from slot 6, topItemThree from slot 4, topItemTwo from slot 3
        // and topItemFourth from slot 5. The error, loading and top item bindings are built only
        // when their slot holds a view, so those fields are null for a tree that lacks that view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (cc.talleno.client.ui.home.DailyStepChartView) bindings[23]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , bindings[8] != null ? ViewErrorTodayStepRewardBinding.bind((View) bindings[8]) : null
            , bindings[7] != null ? ViewLoadingTodayStepRewardBinding.bind((View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , bindings[6] != null ? TodayStepTopItemBinding.bind((View) bindings[6]) : null
            , bindings[4] != null ? TodayStepTopItemBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? TodayStepTopItemBinding.bind((View) bindings[3]) : null
            , bindings[5] != null ? TodayStepTopItemBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            );
        // flContentContainer sits in slot 2, one of the tagged slots, so its tag is cleared after
        // the superclass has stored it, just as the tags of slots 0 and 1 are.
        this.flContentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with hasPendingBindings and executeBindings,
                // and requestRebind then asks for executeBindings to run.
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
            // No expression needs binding, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
}

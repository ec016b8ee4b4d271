/*
 * Resolves the home screen hierarchy into HomeFragmentBinding. mapBindings fills 22 slots: slots 0
 * to 2 from view tags and slots 3 to 21 from the ID table. The constructor then casts each slot to
 * its view type and wraps the two includes with their own bind methods. The layout has no
 * variables or expressions, so once the constructor has scheduled a rebind, executeBindings only
 * clears the dirty flag.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * No includes are declared to the mapping pass; the two included layouts are found by ID
     * instead and wrapped in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array, and an ID the layout lacks
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231048, 3);
        sViewsWithIds.put(2131231050, 4);
        sViewsWithIds.put(2131231100, 5);
        sViewsWithIds.put(2131231012, 6);
        // This entry takes its ID from the Material library's R class rather than the app's, and
        // it fills slot 7, a Guideline.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(2131231101, 8);
        sViewsWithIds.put(2131231099, 9);
        sViewsWithIds.put(2131232406, 10);
        sViewsWithIds.put(2131232404, 11);
        sViewsWithIds.put(2131232405, 12);
        sViewsWithIds.put(2131232403, 13);
        sViewsWithIds.put(2131231958, 14);
        sViewsWithIds.put(2131231959, 15);
        sViewsWithIds.put(2131231960, 16);
        sViewsWithIds.put(2131231784, 17);
        sViewsWithIds.put(2131231004, 18);
        sViewsWithIds.put(2131230984, 19);
        sViewsWithIds.put(2131232400, 20);
        sViewsWithIds.put(2131231939, 21);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Slot 1; the parent's root field is slot 2, a different ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count and must exceed the highest slot used, here 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the HomeFragmentBinding constructor and slot numbers follow the
        // table above. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[19]
            , (LottieAnimationView) bindings[18]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , bindings[3] != null ? HomeFloatGoldCoinsLayoutBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? HomeWithdrawProgressLayoutBinding.bind((View) bindings[4]) : null
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[17]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Clears the tags used to find slots 0 to 2 during mapping; views found by ID are not
        // touched.
        this.root.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as the only pending work is a full rebind.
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
        // The layout declares no variables, so nothing is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views; clearing the flag makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

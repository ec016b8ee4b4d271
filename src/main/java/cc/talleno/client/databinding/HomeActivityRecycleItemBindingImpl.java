/*
 * Fills a home activity card from a HomeActivityItem. setItem stores the item, sets dirty bit 0x1
 * and asks for a rebind, and executeBindings later snapshots and clears the flags and pushes the
 * item's resource ids into the views. Bit 0x2 comes from invalidateAll and forces the same full
 * pass. The card background, a text background, three texts and the visibility of an ImageView all
 * come from one read of the item. The ImageView is shown only for the morning/evening clock-in
 * type.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.talleno.client.ui.home.HomeActivityType;

import com.airbnb.lottie.LottieAnimationView;

import app.home.BindingAdapters;
import app.home.HomeActivityItem;

public class HomeActivityRecycleItemBindingImpl extends HomeActivityRecycleItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 5, the Lottie view, is located by ID; the other five slots come from tags on
        // the bound views.
        sViewsWithIds.put(2131231783, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView1;

    public HomeActivityRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeActivityRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: slot 4 is titleView, slot 3 is subtitleView and
        // slot 2 is countView.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags used to find these views during mapping are cleared here; the Lottie view, found by
        // ID, is not touched.
        this.cardView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1 bit, which does no harm because 0x2 alone passes
                // the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the item variable, the same id setItem reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((HomeActivityItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeActivityItem Item) {
        // The field is written before the flag is set under the lock, so a pass that takes the
        // lock and sees bit 0x1 also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change to id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setItem arriving mid-pass therefore sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass uses the same item.
        HomeActivityItem item = mItem;
        int backgroundColorRes = 0;
        int actionRes = 0;
        int actionBackgroundRes = 0;
        int descRes = 0;
        int titleRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeActivityIteObjectItemHomeActivityTypeTYPEMORNINGEVENINGCLOCKIN = false;
        HomeActivityType homeActivityItemHomeActivityType = null;

        // Example: after setItem only, flags are 0x1 and 0x1 & 0x3 = 1, so the item is read. After
        // a pass with no change since, flags are 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every resource id stays 0 and the type stays null, so the
                // comparison below is false.
                if (item != null) {
                    // read item.backgroundColorRes
                    backgroundColorRes = item.getBackgroundColorRes();
                    // read item.actionBackgroundRes
                    actionBackgroundRes = item.getActionBackgroundRes();
                    // read item.actionRes
                    actionRes = item.getActionRes();
                    // read item.titleRes
                    titleRes = item.getTitleRes();
                    // read item.descRes
                    descRes = item.getDescRes();
                    // read item.homeActivityType
                    homeActivityItemHomeActivityType = item.getHomeActivityType();
                }


                // read (HomeActivityItem != null ? HomeActivityItem.getHomeActivityType() : null) == HomeActivityType.TYPE_MORNING_EVENING_CLOCK_IN
                androidxDatabindingViewDataBindingSafeUnboxHomeActivityIteObjectItemHomeActivityTypeTYPEMORNINGEVENINGCLOCKIN = (homeActivityItemHomeActivityType) == (HomeActivityType.TYPE_MORNING_EVENING_CLOCK_IN);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeActivityIteObjectItemHomeActivityTypeTYPEMORNINGEVENINGCLOCKIN) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // One gate covers all six views, with no tracking per field, so any change rewrites them
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
            // BindingAdapters receives the raw colour resource id; how it is applied lives there.
            BindingAdapters.setCardBackground(this.cardView, backgroundColorRes);
            // Example: type TYPE_MORNING_EVENING_CLOCK_IN gives VISIBLE, while any other type or a
            // null item gives GONE, which also removes the view from layout.
            this.mboundView1.setVisibility((androidxDatabindingViewDataBindingSafeUnboxHomeActivityIteObjectItemHomeActivityTypeTYPEMORNINGEVENINGCLOCKIN) ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewBackground(this.titleView, actionBackgroundRes);
            // Texts follow the code, not the view names: titleView shows actionRes, subtitleView
            // shows descRes and countView shows titleRes.
            this.titleView.setText(actionRes);
            this.subtitleView.setText(descRes);
            this.countView.setText(titleRes);
        }
    }
}

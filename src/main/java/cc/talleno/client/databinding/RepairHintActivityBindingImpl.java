/*
 * Concrete binding that maps the screen's views, registers three included RepairHintItemBinding
 * children and keeps its rebind state in step with theirs. The static tables tell mapBindings
 * which slot of the bindings array each include and each ID'd view goes to. The constructor then
 * registers the children, clears view tags and schedules a first bind through invalidateAll.
 * Invalidation, pending-work checks, the lifecycle owner and executeBindings each fan out to all
 * three children. A change reported by child i sets dirty bit i through onFieldChange.
 * executeBindings binds nothing of its own; it clears the flags and runs the children.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RepairHintActivityBindingImpl extends RepairHintActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in total. The three includes sit under the view in slot 1 and fill slots 2, 3 and
    // 4, each from the same repair_hint_item layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"repair_hint_item", "repair_hint_item", "repair_hint_item"},
            new int[] {2, 3, 4},
            new int[] {2131427683,
                2131427683,
                2131427683});
    sViewsWithIds = new SparseIntArray();
    // The only view found by ID goes to slot 5, which the constructor casts to CardView.
    sViewsWithIds.put(2131230913, 5);
  }

  // bits 0-2: an included item changed; bit 3: everything invalidated
  public long mDirtyFlags = -1L;

  public RepairHintActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the six-slot array from the view tree using the static tables before the
    // main constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public RepairHintActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order decides the mapping: slot 5 is the CardView, slots 2 to 4 are the three items,
    // slot 1 is firstContainer and slot 0 is secondContainer. The 3 is the local field count, one
    // per child whose changes onFieldChange handles.
    super(bindingComponent, root, 3
        , (androidx.cardview.widget.CardView) bindings[5]
        , (cc.talleno.client.databinding.RepairHintItemBinding) bindings[2]
        , (cc.talleno.client.databinding.RepairHintItemBinding) bindings[3]
        , (cc.talleno.client.databinding.RepairHintItemBinding) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Marks each child as contained by this binding, so a rebind a child requests is passed on to
    // this binding instead of being scheduled on its own.
    setContainedBinding(firstItem);
    setContainedBinding(secondItem);
    setContainedBinding(thirdItem);

    this.firstContainer.setTag(null);
    this.secondContainer.setTag(null);
    setRootTag(root);
    // Schedules the first bind: sets bit 3 and invalidates all three children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, so any child bits already set are dropped. Bit 3 alone is
        // enough to report pending work.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated outside the lock; each one sets its own flags and passes its
    // rebind request up to this binding.
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work when this binding's flags are nonzero or when any child has pending
    // work. The lock covers only this binding's own flag read.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    firstItem.setLifecycleOwner(lifecycleOwner);
    secondItem.setLifecycleOwner(lifecycleOwner);
    thirdItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field IDs 0, 1 and 2 route to firstItem, secondItem and thirdItem. Any other ID is
    // ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstItem((cc.talleno.client.databinding.RepairHintItemBinding) object, fieldId);
      case 1 :
        return onChangeSecondItem((cc.talleno.client.databinding.RepairHintItemBinding) object, fieldId);
      case 2 :
        return onChangeThirdItem((cc.talleno.client.databinding.RepairHintItemBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFirstItem(cc.talleno.client.databinding.RepairHintItemBinding firstItem, int fieldId) {
    // Only fieldId 0 counts as a change. It sets bit 0 (0x1), and returning true tells the caller
    // that a rebind is needed; any other fieldId returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSecondItem(cc.talleno.client.databinding.RepairHintItemBinding secondItem, int fieldId) {
    // Same rule as for firstItem, but sets bit 1 (0x2).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeThirdItem(cc.talleno.client.databinding.RepairHintItemBinding thirdItem, int fieldId) {
    // Same rule as for firstItem, but sets bit 2 (0x4).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared before the children run. A change raised while they bind therefore sets a
    // new bit that survives this pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstItem);
    executeBindingsOn(secondItem);
    executeBindingsOn(thirdItem);
  }
}

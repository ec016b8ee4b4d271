/*
 * Concrete binding that maps eight view slots from the layout, turns three of them into
 * RepairToolItemBinding objects through that class's static bind method, and keeps the
 * LinearLayouts in slots 0 and 1. It binds no expressions and observes nothing. Its only state is
 * one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RepairToolActivityBindingImpl extends RepairToolActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 come from view IDs. The constructor reads slots 3, 4 and 2 as the first, second
    // and third items, slot 5 as the toolbar, slot 6 as a TextView and slot 7 as the button.
    sViewsWithIds.put(2131231069, 2);
    sViewsWithIds.put(2131231062, 3);
    sViewsWithIds.put(2131231068, 4);
    sViewsWithIds.put(2131232092, 5);
    sViewsWithIds.put(2131232093, 6);
    sViewsWithIds.put(2131230837, 7);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  public long mDirtyFlags = -1L;

  public RepairToolActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public RepairToolActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , ((bindings[3]) != null) ? cc.talleno.client.databinding.RepairToolItemBinding.bind((android.view.View) bindings[3]) : null
        , ((bindings[4]) != null) ? cc.talleno.client.databinding.RepairToolItemBinding.bind((android.view.View) bindings[4]) : null
        , ((bindings[2]) != null) ? cc.talleno.client.databinding.RepairToolItemBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Slots 0 and 1 have no ID of their own. They are kept here and their tags cleared after
    // mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
}

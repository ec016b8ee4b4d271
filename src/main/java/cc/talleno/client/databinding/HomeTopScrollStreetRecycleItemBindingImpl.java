/*
 * Binds the street item layout, whose single view is the root ImageView held in slot 0. With no
 * includes, ID table or variables, the constructor clears the root's tag and schedules a rebind,
 * and executeBindings only resets the dirty flag.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeTopScrollStreetRecycleItemBindingImpl extends HomeTopScrollStreetRecycleItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null: nothing is included, and the only view is the root, found through its
    // tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flags
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ImageView mboundView0;

  public HomeTopScrollStreetRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, for the root ImageView.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public HomeTopScrollStreetRecycleItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (ImageView) bindings[0];
    // Clears the tag that let mapBindings find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough, since the only pending work is a full rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are accepted or stored; true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is the whole pass, as no view has bound values.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

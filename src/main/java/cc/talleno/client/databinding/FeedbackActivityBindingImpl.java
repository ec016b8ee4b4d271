/*
 * Concrete data binding for the feedback layout, with no variables or expressions. A static table
 * gives each id a slot in the array that mapBindings fills, with slot 0 as the root LinearLayout.
 * The second constructor casts the slots into the base constructor's parameters. Dirty-flag
 * handling only records whether a rebind is pending, and executeBindings clears it.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.talleno.client.R;

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // feedbackToolbar takes slot 1, which the constructor passes on as the toolbar field.
    sViewsWithIds.put(R.id.feedbackToolbar, 1);
    sViewsWithIds.put(R.id.toolbarTitle, 2);
    sViewsWithIds.put(R.id.contactTextView, 3);
    sViewsWithIds.put(R.id.contentEditText, 4);
    sViewsWithIds.put(R.id.etTitle, 5);
    sViewsWithIds.put(R.id.contactEditText, 6);
    sViewsWithIds.put(R.id.imgHint, 7);
    sViewsWithIds.put(R.id.btnSubmit, 8);
    sViewsWithIds.put(R.id.ivAddImg, 9);
    sViewsWithIds.put(R.id.tvImgHint2, 10);
    sViewsWithIds.put(R.id.tvImgHint1, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots run from 1 to 11, plus 0 for the root, so mapBindings is asked for 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the base parameter list; for example slot 8 (btnSubmit) comes
    // first, slot 1 becomes toolbar and slot 2 (toolbarTitle) fills tvTitle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared so that setRootTag can attach this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit 0x1 is enough to mark the binding dirty before requestRebind
        // schedules execution.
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
      // Returns true for any id without storing anything, since the layout declares no variables.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, and it makes hasPendingBindings false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

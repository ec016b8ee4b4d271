/*
 * Exposes a ConstraintLayout root through getRoot. The field is public and not final, so getRoot
 * returns whatever was last assigned, and null until something assigns it.
 */
package cc.talleno.client.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RepairLockScreenShowPermissionConfirmDialogBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

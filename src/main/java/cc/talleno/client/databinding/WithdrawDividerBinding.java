/*
 * Wraps a single view with no children to look up; bind only rejects null and stores the root as
 * given, of any view type.
 */
package cc.talleno.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WithdrawDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WithdrawDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDividerBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WithdrawDividerBinding(rootView);
  }
}

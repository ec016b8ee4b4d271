/*
 * Holds the loading view's root ConstraintLayout in a mutable field; getRoot returns it as is,
 * null until assigned.
 */
package cc.talleno.client.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

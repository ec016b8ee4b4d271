/*
 * Wraps a RelativeLayout root with no child views; rootView is public and mutable and must be set
 * before getRoot is used.
 */
package cc.talleno.client.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityStepCounterBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps a LinearLayout root with no children; rootView is public and mutable and must be assigned
 * before getRoot is used.
 */
package cc.talleno.client.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyRecordCallbackBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

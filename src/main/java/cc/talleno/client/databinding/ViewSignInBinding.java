/*
 * Holds a SignInView as the root of the sign-in view binding; getRoot returns the field, null
 * until assigned.
 */
package cc.talleno.client.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.reward.signin.SignInView;

public final class ViewSignInBinding implements ViewBinding {
  @NonNull
  public SignInView rootView;

  @Override
  @NonNull
  public SignInView getRoot() {
    return rootView;
  }
}

/*
 * Wraps an inflated loading view for the step reward screen. bind requires a Lottie animation view
 * and a message text under the root, and the binding keeps only the root ConstraintLayout.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewLoadingTodayStepRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewLoadingTodayStepRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingImage, @NonNull TextView messageText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingTodayStepRewardBinding bind(@NonNull View rootView) {
    int id;
    // If the animation view is missing, id stays at 2131231781 and the text view is never looked
    // up, so the message names that first resource.
    missingId: {
      id = 2131231781;
      LottieAnimationView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = 2131232408;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new ViewLoadingTodayStepRewardBinding((ConstraintLayout) rootView, loadingImage,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated error view for the step reward screen. bind checks that a button, an image and
 * a message text exist under the root, then builds a binding exposing the root and the action
 * button. With no inflate method, the caller passes a view already built from the layout.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewErrorTodayStepRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  public ViewErrorTodayStepRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageView loadingImage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorTodayStepRewardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. id then still holds that view's ID, which the code after
    // this block turns into a resource name for the exception.
    missingId: {
      id = 2131230836;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231097;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = 2131232382;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new ViewErrorTodayStepRewardBinding((ConstraintLayout) rootView, actionButton,
          loadingImage, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

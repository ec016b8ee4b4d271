/*
 * Provides typed access to the exit dialog layout: two CardViews, a ConstraintLayout at
 * btn_drag_view, an animated circle, a star-shine view, exit and retain buttons, and a countdown
 * text. bind looks up all eight ids in constructor order and throws with the resource name of the
 * first one missing. The constructor then keeps the root, cardView, circle, the star-shine view
 * and both buttons. cardView5, btnDragView and tvCountdown must exist for bind to succeed but are
 * not exposed afterwards.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

import com.android.reward.signin.view.DialogTopStarShineView;
import com.android.reward.view.StrokenAnimationView;

public final class ExitAppDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final StrokenAnimationView circle;

  @NonNull
  public final DialogTopStarShineView dialogTopStarShine;

  @NonNull
  public final AppCompatButton exitButton;

  @NonNull
  public final AppCompatButton retainButton;

  /**
   * Arguments follow bind's lookup order; nine parameters come in and six fields are kept.
   */
  public ExitAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView5, @NonNull ConstraintLayout btnDragView,
      @NonNull StrokenAnimationView circle, @NonNull DialogTopStarShineView dialogTopStarShine,
      @NonNull AppCompatButton exitButton, @NonNull AppCompatButton retainButton,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.circle = circle;
    this.dialogTopStarShine = dialogTopStarShine;
    this.exitButton = exitButton;
    this.retainButton = retainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation, and attaching, if requested, is a
    // separate addView.
    View root = inflater.inflate(R.layout.exit_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of this block, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_5;
      CardView cardView5 = (CardView) rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.btn_drag_view;
      ConstraintLayout btnDragView = (ConstraintLayout) rootView.findViewById(id);
      if (btnDragView == null) {
        break missingId;
      }

      id = R.id.circle;
      // StrokenAnimationView and DialogTopStarShineView are custom classes, so the layout must
      // declare those classes or subclasses at these ids or the casts throw.
      StrokenAnimationView circle = (StrokenAnimationView) rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.dialog_top_star_shine;
      DialogTopStarShineView dialogTopStarShine = (DialogTopStarShineView) rootView.findViewById(id);
      if (dialogTopStarShine == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatButton exitButton = (AppCompatButton) rootView.findViewById(id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.retain_button;
      AppCompatButton retainButton = (AppCompatButton) rootView.findViewById(id);
      if (retainButton == null) {
        break missingId;
      }

      // tvCountdown has to be present, yet the constructor does not store it.
      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ExitAppDialogBinding((ConstraintLayout) rootView, cardView, cardView5,
          btnDragView, circle, dialogTopStarShine, exitButton, retainButton, tvCountdown);
    }
    // Resolving the name means the failure reads, for example, cc.talleno.client:id/exit_button
    // rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

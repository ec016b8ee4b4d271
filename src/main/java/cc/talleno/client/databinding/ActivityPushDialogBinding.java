/*
 * Gives typed access to the push dialog layout: a FrameLayout and a button, two images and three
 * text views under a ConstraintLayout root. inflate builds R.layout.activity_push_dialog and
 * passes the root to bind. bind resolves eight child ids in a fixed order and passes them by
 * position to the constructor, or throws with the resource name of the first id that returned
 * null. A CardView must be present for bind to succeed, even though the finished binding does not
 * expose it.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

/**
 * Binds activity_push_dialog; the constructor takes all nine looked-up views but keeps only seven
 * of them as fields.
 */
public final class ActivityPushDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView detailsTextView;

  /**
   * cardView is accepted but not stored, so it cannot be reached through this binding.
   */
  public ActivityPushDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull CardView cardView, @NonNull ImageView bannerImageView,
      @NonNull ImageView avatarImageView, @NonNull TextView titleTextView,
      @NonNull TextView contentTextView, @NonNull TextView detailsTextView) {
    // Assignment is purely positional: each parameter lands in the field of the same name, and
    // cardView is skipped.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.bannerImageView = bannerImageView;
    this.avatarImageView = avatarImageView;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.detailsTextView = detailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_push_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id still set, so the error names the
    // exact view that was absent.
    missingId: {
      id = R.id.cardView;
      // The cancel button is found under R.id.cardView, and whatever view sits at that id must be
      // a FrameLayout or the cast throws ClassCastException.
      FrameLayout cancelButton = (FrameLayout) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = (AppCompatButton) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.card_view_5;
      // This view only has to exist and fill the constructor parameter; the reference is dropped
      // once the binding is built.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = (ImageView) rootView.findViewById(id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) rootView.findViewById(id);
      if (contentTextView == null) {
        break missingId;
      }

      // findViewById searches only below this root, so other layouts that also use tv_countdown do
      // not affect this lookup.
      id = R.id.tv_countdown;
      TextView detailsTextView = (TextView) rootView.findViewById(id);
      if (detailsTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all the child lookups have
      // already succeeded.
      return new ActivityPushDialogBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, cardView, bannerImageView, avatarImageView, titleTextView,
          contentTextView, detailsTextView);
    }
    // The resource name replaces the raw int, for example cc.talleno.client:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

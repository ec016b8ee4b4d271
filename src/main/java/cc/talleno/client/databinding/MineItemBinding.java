/*
 * Binds a CardView item with two images and a title. bind casts the root to CardView, then
 * requires three children by id in order. It returns a binding whose rootView and cardView are
 * both that root, or throws with the name of the first child not found.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class MineItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  public MineItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView leftIcon, @NonNull ImageView icon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a non-card root fails before any child is checked.
    CardView cardView = (CardView) rootView;

    int id;
    // Every child is required. If the first image is missing, id still holds its value and the
    // break skips the remaining lookups.
    missingId: {
      id = 2131231078;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131231102;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232458;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root card fills both rootView and cardView, so both fields name the same object.
      return new MineItemBinding(cardView, cardView, leftIcon, icon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CardView row with two frames, an icon, a badge image and three text views. inflate
 * builds the row from its layout and passes it to bind. bind casts the root to CardView and
 * requires seven children by id in a fixed order. It returns the binding, or throws with the
 * resource name of the first child it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

public final class MorningEveningClockInRecycleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  public MorningEveningClockInRecycleItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout iconBackgroundFrame,
      @NonNull FrameLayout frame, @NonNull ImageView icon, @NonNull ImageView badge,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText) {
    // The second frame passed in, not iconBackgroundFrame, becomes the frame field.
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.badge = badge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningEveningClockInRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays off. The view is attached only through
    // the addView call below, so a caller that adds the view itself passes false.
    View root = inflater.inflate(R.layout.morning_evening_clock_in_recycle_item, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningEveningClockInRecycleItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException first.
    CardView cardView = (CardView) rootView;

    int id;
    // All seven lookups share id, and a break leaves it on the failing one. If everything up to
    // badge is present and titleText is absent, the error names the fifth id in the list.
    missingId: {
      id = 2131230983;
      FrameLayout iconBackgroundFrame = rootView.findViewById(id);
      if (iconBackgroundFrame == null) {
        break missingId;
      }

      id = 2131230985;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = 2131231082;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131231107;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = 2131232377;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232432;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232478;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all seven children were found, so every stored field is non-null.
      return new MorningEveningClockInRecycleItemBinding(cardView, cardView,
          iconBackgroundFrame, frame, icon, badge, titleText, subtitleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a CardView item holding an icon and three text views, found by id through bind. The root
 * is cast to CardView before any lookup, and then the four children are required in a fixed order.
 * The first one missing ends the search and raises an error naming it.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a coin or money card. The root and caoLayout fields point to the same CardView.
 */
public final class MineCoinMoneyItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView caoLayout;

  @NonNull
  public final ImageView caoIcon;

  @NonNull
  public final TextView caoBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  public MineCoinMoneyItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.caoLayout = cardView;
    this.caoIcon = icon;
    this.caoBtn = firstText;
    this.tvTitle = secondText;
    this.tvWithdraw = thirdText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCoinMoneyItemBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any child
    // is searched.
    CardView cardView = (CardView) rootView;

    int id;
    // Each step writes id before its lookup, so after a break id still names the view that was
    // missing. With icon and firstText present but secondText absent, the message reports the
    // third id.
    missingId: {
      id = 2131231102;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131232378;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131232458;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131232471;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only once all four children were found, so every field of the new binding is
      // non-null.
      return new MineCoinMoneyItemBinding(cardView, cardView, icon, firstText, secondText,
          thirdText);
    }
    // The resource name goes into the message instead of the raw number, so a failure points to
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

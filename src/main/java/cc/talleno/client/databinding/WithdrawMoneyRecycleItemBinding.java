/*
 * Binds a list item whose CardView root holds a ConstraintLayout, an ImageView and a TextView.
 * inflate builds the tree from the item layout and passes the root to bind. bind finds the three
 * children by id and either builds the binding or throws NullPointerException naming the first
 * missing id.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cc.talleno.client.R;

public final class WithdrawMoneyRecycleItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMoney;

  public WithdrawMoneyRecycleItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.layout = constraintLayout;
    this.ivCheck = imageView;
    this.tvMoney = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMoneyRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view out of the parent, so root is the item itself, while
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.withdraw_money_recycle_item, parent, false);
    // With true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMoneyRecycleItemBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Lookups run in order and stop at the first miss, and id names that miss.
    missingId: {
      id = 2131230869;
      ConstraintLayout constraintLayout = rootView.findViewById(2131230869);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231085;
      ImageView imageView = rootView.findViewById(2131231085);
      if (imageView == null) {
        break missingId;
      }

      id = 2131232412;
      TextView textView = rootView.findViewById(2131232412);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CardView; otherwise ClassCastException.
      return new WithdrawMoneyRecycleItemBinding((CardView) rootView, constraintLayout,
          imageView, textView);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

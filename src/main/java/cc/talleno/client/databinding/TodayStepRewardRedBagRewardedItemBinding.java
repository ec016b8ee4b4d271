/*
 * Binds the rewarded red-bag item layout. inflate builds the view tree and hands it to bind, which
 * looks up each required child by ID and wraps the root and the text view in a binding. bind
 * throws as soon as one required child is absent, so a caller either gets a binding with every
 * lookup satisfied or an exception naming the missing resource.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class TodayStepRewardRedBagRewardedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public TodayStepRewardRedBagRewardedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull Guideline guideline6, @NonNull ImageView imageView3,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayStepRewardRedBagRewardedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131427714, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayStepRewardRedBagRewardedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found; a missing text view, for example, leaves id at 2131232448.
    missingId: {
      id = 2131231014;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = 2131231018;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = 2131231076;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131232448;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new TodayStepRewardRedBagRewardedItemBinding((ConstraintLayout) rootView, guideline4,
          guideline6, imageView3, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to views of an inflated dialog layout. inflate builds the layout's tree
 * and hands the root to bind, which looks up each required child by id. bind either builds the
 * binding or throws NullPointerException naming the first id it cannot find. The root must be a
 * ConstraintLayout, since bind casts it.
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

import com.android.reward.view.StrokenAnimationView;

public final class WallpaperSuccessNoRewardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StrokenAnimationView savBorder;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Arguments match the order bind finds the views; the fields take the first CardView, the first
   * ImageView, the animation view and the first TextView.
   */
  public WallpaperSuccessNoRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull StrokenAnimationView strokenAnimationView,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adContainer = cardView;
    this.imageView = imageView;
    this.savBorder = strokenAnimationView;
    this.tvCountDown = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSuccessNoRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters only, so root is the dialog's
    // own view rather than the parent and is what bind receives.
    View root = inflater.inflate(R.layout.wallpaper_success_no_reward_dialog, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSuccessNoRewardDialogBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id;
    // The labelled block sends every failed lookup to one error path below; id is set before each
    // findViewById, so it always names the lookup that failed.
    missingId: {
      id = 2131230792;
      // Lookups run in this fixed order, so with several views absent the message names the
      // earliest one.
      CardView cardView = rootView.findViewById(2131230792);
      if (cardView == null) {
        break missingId;
      }

      id = 2131230914;
      CardView cardView1 = rootView.findViewById(2131230914);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131230986;
      ConstraintLayout constraintLayout = rootView.findViewById(2131230986);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231084;
      ImageView imageView = rootView.findViewById(2131231084);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231118;
      ImageView imageView1 = rootView.findViewById(2131231118);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131231964;
      StrokenAnimationView strokenAnimationView = rootView.findViewById(2131231964);
      if (strokenAnimationView == null) {
        break missingId;
      }

      id = 2131232373;
      TextView textView = rootView.findViewById(2131232373);
      if (textView == null) {
        break missingId;
      }

      id = 2131232378;
      TextView textView1 = rootView.findViewById(2131232378);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232458;
      TextView textView2 = rootView.findViewById(2131232458);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found views; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new WallpaperSuccessNoRewardDialogBinding((ConstraintLayout) rootView, cardView,
          cardView1, constraintLayout, imageView, imageView1, strokenAnimationView, textView,
          textView1, textView2);
    }
    // getResourceName turns the failing id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

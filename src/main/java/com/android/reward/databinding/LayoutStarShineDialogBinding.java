/*
 * Binds the layout_star_shine_dialog layout, rooted at a RelativeLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind requires five views by id and throws a
 * NullPointerException naming the first absent one. When all five are found, the constructor
 * exposes the root and the top image.
 */
package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.android.reward.R;
import com.android.reward.signin.view.StarImageView;

public final class LayoutStarShineDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView topImage;

  public LayoutStarShineDialogBinding(@NonNull RelativeLayout rootView, @NonNull View centerView,
      @NonNull AppCompatImageView topImage, @NonNull StarImageView star1,
      @NonNull StarImageView star2, @NonNull StarImageView star4) {
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarShineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_star_shine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarShineDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_view;
      // Fetched as a plain View, so any view type under center_view passes the check.
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.star1;
      // findViewById is generic, so a view of another type under star1 throws ClassCastException
      // at this assignment rather than reaching the null check.
      StarImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      StarImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star4;
      StarImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups pass and fails with
      // ClassCastException for a root of another type.
      return new LayoutStarShineDialogBinding((RelativeLayout) rootView, centerView, topImage,
          star1, star2, star4);
    }
    // Converts the id into a name such as one ending in ":id/star2" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_sign_in layout, rooted at a LinearLayout, to typed fields. inflate creates the
 * tree and calls bind. bind finds six required views by id and stops at the first absent one with
 * a NullPointerException naming it. When every view is found, it passes them to the constructor,
 * whose fields give callers direct access.
 */
package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.reward.R;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout advancedLayout;

  @NonNull
  public final TextView multipleNumText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches bind's lookup order; the three TextView arguments are easy to swap
   * without a compile error.
   */
  public DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSignInAdvanced,
      @NonNull RelativeLayout rlSignInAdvanced, @NonNull TextView tvMultipleNum,
      @NonNull TextView tvSignInAdvanced, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.advancedLayout = rlSignInAdvanced;
    this.multipleNumText = tvMultipleNum;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the addView below attaches instead, so a non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because lookups go in this order, the reported id is the earliest absent one, starting
      // with cv_sign_in_advanced.
      id = R.id.cv_sign_in_advanced;
      CardView cvSignInAdvanced = rootView.findViewById(id);
      if (cvSignInAdvanced == null) {
        break missingId;
      }

      id = R.id.rl_sign_in_advanced;
      RelativeLayout rlSignInAdvanced = rootView.findViewById(id);
      if (rlSignInAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_multiple_num;
      TextView tvMultipleNum = rootView.findViewById(id);
      if (tvMultipleNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_advanced;
      TextView tvSignInAdvanced = rootView.findViewById(id);
      if (tvSignInAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting after all lookups means a root of another type gives ClassCastException, not the
      // missing-view message.
      return new DialogSignInBinding((LinearLayout) rootView, cvSignInAdvanced, rlSignInAdvanced,
          tvMultipleNum, tvSignInAdvanced, tvSubTitle, tvTitle);
    }
    // getResourceName yields the full name, for example one ending in ":id/tv_sub_title" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

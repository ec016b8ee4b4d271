/*
 * Binds the views of the dialog_receive_reward layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up six required ids under that root and throws a NullPointerException naming
 * the first one absent; otherwise it passes the found views to the constructor. The root must be a
 * ConstraintLayout, because bind casts it without a check.
 */
package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.reward.R;

public final class DialogReceiveRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView actionBadge;

  @NonNull
  public final RelativeLayout btnAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvTitle;

  public DialogReceiveRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCoinDouble, @NonNull LottieAnimationView lavFinger,
      @NonNull RelativeLayout rlCoinDouble, @NonNull TextView tvCoinDouble,
      @NonNull TextView tvMultipleNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBadge = lavFinger;
    this.btnAction = rlCoinDouble;
    this.tvAction = tvCoinDouble;
    this.tvMultiple = tvMultipleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root stays detached until the caller adds
    // it to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params here. The explicit addView below does the attaching, and bind then runs on the
    // same root in both cases.
    View root = inflater.inflate(R.layout.dialog_receive_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_coin_double;
      CardView cvCoinDouble = rootView.findViewById(id);
      if (cvCoinDouble == null) {
        break missingId;
      }

      id = R.id.lav_finger;
      LottieAnimationView lavFinger = rootView.findViewById(id);
      if (lavFinger == null) {
        break missingId;
      }

      id = R.id.rl_coin_double;
      RelativeLayout rlCoinDouble = rootView.findViewById(id);
      if (rlCoinDouble == null) {
        break missingId;
      }

      id = R.id.tv_coin_double;
      TextView tvCoinDouble = rootView.findViewById(id);
      if (tvCoinDouble == null) {
        break missingId;
      }

      id = R.id.tv_multiple_num;
      TextView tvMultipleNum = rootView.findViewById(id);
      if (tvMultipleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast comes after the lookups, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new DialogReceiveRewardBinding((ConstraintLayout) rootView, cvCoinDouble, lavFinger,
          rlCoinDouble, tvCoinDouble, tvMultipleNum, tvTitle);
    }
    // Turns the numeric id into its full resource name; for example, a missing tv_title gives a
    // message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

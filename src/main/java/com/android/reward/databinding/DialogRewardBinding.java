/*
 * Binds the dialog_reward layout, whose root must be a LinearLayout, to typed final fields. Both
 * inflate overloads end in bind, which searches the root for ten required ids in a fixed order.
 * The first absent id stops the search and becomes the message of a NullPointerException. When
 * every id is present, the found views go positionally into the constructor, which exposes them
 * under names unlike their ids.
 */
package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.reward.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout openContainer;

  @NonNull
  public final ImageView redPacketCloseIcon;

  @NonNull
  public final ImageView rewardOpenIcon;

  @NonNull
  public final ImageView rewardSmileIcon;

  /**
   * Holds the LottieAnimationView found under lav_red_packet_open.
   */
  @NonNull
  public final LottieAnimationView redPacketOpenAnimation;

  @NonNull
  public final TextView redPacketRewardNumText;

  @NonNull
  public final TextView redPacketRewardTitleText;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView subTipText;

  /**
   * Arguments must follow bind's lookup order. Several share the TextView type, so swapping two of
   * them would compile but attach text to the wrong views.
   */
  public DialogRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRewardOpenContainer, @NonNull ImageView ivRedPacketClose,
      @NonNull ImageView ivRewardOpen, @NonNull ImageView ivRewardSmile,
      @NonNull LottieAnimationView lavRedPacketOpen, @NonNull TextView tvRedPacketRewardNum,
      @NonNull TextView tvRedPacketRewardTitle, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvSubTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.openContainer = flRewardOpenContainer;
    this.redPacketCloseIcon = ivRedPacketClose;
    this.rewardOpenIcon = ivRewardOpen;
    this.rewardSmileIcon = ivRewardSmile;
    this.redPacketOpenAnimation = lavRedPacketOpen;
    this.redPacketRewardNumText = tvRedPacketRewardNum;
    this.redPacketRewardTitleText = tvRedPacketRewardTitle;
    this.rewardTitleText = tvRewardTitle;
    this.subTipText = tvSubTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView below, so the
    // root handed to bind is the same inflated view in either case.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    // With attachToParent true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both fl_reward_open_container and tv_tip are absent, only
      // fl_reward_open_container is reported.
      id = R.id.fl_reward_open_container;
      FrameLayout flRewardOpenContainer = rootView.findViewById(id);
      if (flRewardOpenContainer == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_close;
      ImageView ivRedPacketClose = rootView.findViewById(id);
      if (ivRedPacketClose == null) {
        break missingId;
      }

      id = R.id.iv_reward_open;
      ImageView ivRewardOpen = rootView.findViewById(id);
      if (ivRewardOpen == null) {
        break missingId;
      }

      id = R.id.iv_reward_smile;
      ImageView ivRewardSmile = rootView.findViewById(id);
      if (ivRewardSmile == null) {
        break missingId;
      }

      id = R.id.lav_red_packet_open;
      LottieAnimationView lavRedPacketOpen = rootView.findViewById(id);
      if (lavRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_reward_num;
      TextView tvRedPacketRewardNum = rootView.findViewById(id);
      if (tvRedPacketRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_reward_title;
      TextView tvRedPacketRewardTitle = rootView.findViewById(id);
      if (tvRedPacketRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = rootView.findViewById(id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_tip;
      TextView tvSubTip = rootView.findViewById(id);
      if (tvSubTip == null) {
        break missingId;
      }

      // tv_tip is checked like the others, so a layout without it makes bind throw.
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only after all ten views were found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new DialogRewardBinding((LinearLayout) rootView, flRewardOpenContainer,
          ivRedPacketClose, ivRewardOpen, ivRewardSmile, lavRedPacketOpen, tvRedPacketRewardNum,
          tvRedPacketRewardTitle, tvRewardTitle, tvSubTip, tvTip);
    }
    // The reported name has the form "package:id/entry", such as one ending in ":id/tv_sub_tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

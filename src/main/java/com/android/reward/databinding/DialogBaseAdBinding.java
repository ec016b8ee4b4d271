package com.android.reward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.reward.R;
import com.android.reward.signin.view.DialogTopStarShineView;
import com.android.reward.view.StrokenAnimationView;

/**
 * Binding for dialog_base_ad, the shell of the reward dialogs: top icon, coin line, content, ad and close.
 */
public final class DialogBaseAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final DialogTopStarShineView topView;
  @NonNull
  public final TextView tvCoin;
  @NonNull
  public final FrameLayout flContent;
  @NonNull
  public final StrokenAnimationView adBorder;
  @NonNull
  public final CardView flAdContainer;
  @NonNull
  public final TextView tvCountdown;
  @NonNull
  public final ImageView ivClose;

  private DialogBaseAdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    topView = required(rootView, R.id.top_view);
    tvCoin = required(rootView, R.id.tv_coin);
    flContent = required(rootView, R.id.fl_content);
    adBorder = required(rootView, R.id.ad_border);
    flAdContainer = required(rootView, R.id.fl_ad_container);
    tvCountdown = required(rootView, R.id.tv_countdown);
    ivClose = required(rootView, R.id.iv_close);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_base_ad, null, false));
  }

  @NonNull
  public static DialogBaseAdBinding bind(@NonNull View rootView) {
    return new DialogBaseAdBinding((ConstraintLayout) rootView);
  }

  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}

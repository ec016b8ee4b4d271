package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.android.base.view.InternalRecyclerView;

/**
 * Base binding for the mine screen; the parameter order is the one MineFragmentBindingImpl passes.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserId;
  @NonNull
  public final CardView cvAdContainer;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final MineCoinMoneyItemBinding mineCoinItem;
  @NonNull
  public final MineItemBinding mineItemDebug;
  @NonNull
  public final MineItemBinding mineItemFeedback;
  @NonNull
  public final MineItemBinding mineItemNewHand;
  @NonNull
  public final MineCoinMoneyItemBinding mineMoneyItem;
  @NonNull
  public final InternalRecyclerView rvGrid;
  @NonNull
  public final Toolbar toolbarMine;
  @NonNull
  public final TextView tvBindWechat;
  @NonNull
  public final TextView btnContactUs;
  @NonNull
  public final TextView tvGuestLogin;
  @NonNull
  public final TextView tvMineUserName;
  @NonNull
  public final TextView tvUserId;

  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserId, CardView cvAdContainer, CardView cvMineCard, ImageView ivAvatar,
      LinearLayout linearLayout, MineCoinMoneyItemBinding mineCoinItem, MineItemBinding mineItemDebug,
      MineItemBinding mineItemFeedback, MineItemBinding mineItemNewHand,
      MineCoinMoneyItemBinding mineMoneyItem, InternalRecyclerView rvGrid, Toolbar toolbarMine,
      TextView tvBindWechat, TextView btnContactUs, TextView tvGuestLogin, TextView tvMineUserName,
      TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserId = clUserId;
    this.cvAdContainer = cvAdContainer;
    this.ivAvatar = ivAvatar;
    this.linearLayout = linearLayout;
    this.mineCoinItem = mineCoinItem;
    this.mineItemDebug = mineItemDebug;
    this.mineItemFeedback = mineItemFeedback;
    this.mineItemNewHand = mineItemNewHand;
    this.mineMoneyItem = mineMoneyItem;
    this.rvGrid = rvGrid;
    this.toolbarMine = toolbarMine;
    this.tvBindWechat = tvBindWechat;
    this.btnContactUs = btnContactUs;
    this.tvGuestLogin = tvGuestLogin;
    this.tvMineUserName = tvMineUserName;
    this.tvUserId = tvUserId;
  }
}
